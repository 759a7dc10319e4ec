/*
 * Sets up the mod: common start-up registers item groups, enchantments, particles, items and
 * blocks, and the entity-component hook attaches three per-player components, for the longsword,
 * mace and trident. Component keys and ability identifiers are held as static constants, so other
 * classes reach a player's state through them, as LongswordComponent.get does with LONGSWORD. The
 * sound fields only re-expose ModSounds constants, which are read when this class first loads.
 */
package net.caltatec.aetherpunk;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.ComponentRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import dev.onyxstudios.cca.api.v3.entity.RespawnCopyStrategy;

import net.fabricmc.api.ModInitializer;
import net.caltatec.aetherpunk.block.ModBlocks;
import net.caltatec.aetherpunk.cca.LongswordComponent;
import net.caltatec.aetherpunk.cca.MaceComponent;
import net.caltatec.aetherpunk.cca.TridentComponent;
import net.caltatec.aetherpunk.index.AetherPunkEnchantments;
import net.caltatec.aetherpunk.index.AetherPunkParticles;
import net.caltatec.aetherpunk.item.ModItemGroups;
import net.caltatec.aetherpunk.item.ModItems;
import net.caltatec.aetherpunk.sound.ModSounds;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_3414;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Aetherpunk implements ModInitializer, EntityComponentInitializer {
	public static final String MOD_ID = "aetherpunk";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final class_3414 LONGSWORD_HIT = ModSounds.LONGSWORD_HIT;
	public static final class_3414 TRIDENT_WOOSH = ModSounds.TRIDENT_WOOSH;
	public static final class_3414 TRIDENT_CHARGEUP = ModSounds.TRIDENT_CHARGEUP;
	public static final class_3414 FLUXUATION = ModSounds.FLUXUATION;

	/**
	 * KEY, KEY2 and KEY3 are built from the same namespace and paths as LONGSWORD, MACE and
	 * TRIDENT below. Those later keys are the ones used by the component registration and by
	 * LongswordComponent.
	 */
	public static final ComponentKey<LongswordComponent> KEY = ComponentRegistry.getOrCreate(new class_2960(MOD_ID, "longsword"), LongswordComponent.class);
	public static final ComponentKey<MaceComponent> KEY2 = ComponentRegistry.getOrCreate(new class_2960(MOD_ID, "mace"), MaceComponent.class);
	public static final ComponentKey<TridentComponent> KEY3 = ComponentRegistry.getOrCreate(new class_2960(MOD_ID, "trident"), TridentComponent.class);

	public static final class_2960 LONGSWORD_ABILITY = id("longsword_ability");
	public static final ComponentKey<LongswordComponent> LONGSWORD = ComponentRegistry.getOrCreate(id("longsword"), LongswordComponent.class);

	public static final class_2960 MACE_ABILITY = id("mace_ability");
	public static final ComponentKey<MaceComponent> MACE = ComponentRegistry.getOrCreate(id("mace"), MaceComponent.class);

	public static final class_2960 TRIDENT_ABILITY = id("trident_ability");
	public static final ComponentKey<TridentComponent> TRIDENT = ComponentRegistry.getOrCreate(id("trident"), TridentComponent.class);

	//Register modded components where they belong
	@Override
	public void registerEntityComponentFactories(EntityComponentFactoryRegistry registry) {
		// Each component type is attached to every class_1657 entity and built from its
		// constructor reference with that entity. NEVER_COPY keeps the state from carrying over to
		// the respawned entity, so a fresh component starts from its field defaults.
		registry.beginRegistration(class_1657.class, LONGSWORD).respawnStrategy(RespawnCopyStrategy.NEVER_COPY).end(LongswordComponent::new);
		registry.beginRegistration(class_1657.class, MACE).respawnStrategy(RespawnCopyStrategy.NEVER_COPY).end(MaceComponent::new);
		registry.beginRegistration(class_1657.class, TRIDENT).respawnStrategy(RespawnCopyStrategy.NEVER_COPY).end(TridentComponent::new);
	}

	/**
	 * Puts the path in the mod namespace, so id("mace_ability") gives aetherpunk:mace_ability.
	 */
	public static class_2960 id(String path) {
		return new class_2960(MOD_ID, path);
	}

	//Initialise global elements
	@Override
	public void onInitialize() {
		ModItemGroups.registerItemGroups();
		AetherPunkEnchantments.init();
		AetherPunkParticles.initialize();
		ModItems.registerModItems();
		ModBlocks.registerModBlocks();
	}

}
