/*
 * Registers one custom creative-inventory group for the mod. The group is built once, when the
 * class is first initialized, and kept in a static constant. Its name comes from a translation
 * key, its icon from the diamond ingot item, and its contents from a fixed list of items and
 * blocks, so ModItems and ModBlocks are loaded while this class initializes. registerItemGroups
 * only logs, but calling it forces the class to load, and loading the class is what runs the
 * registration.
 */
package net.caltatec.aetherpunk.item;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.caltatec.aetherpunk.Aetherpunk;
import net.caltatec.aetherpunk.block.ModBlocks;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItemGroups {

	/**
	 * The identifier path repeats the icon item's registry name but lives in the item-group
	 * registry, so the two entries do not clash. The icon supplier builds a new one-item stack
	 * each time it is asked.
	 */
	public static final class_1761 AETHERDIAMOND_GROUP = class_2378.method_10230(class_7923.field_44687,
			new class_2960(Aetherpunk.MOD_ID, "aetherdiamondingot"),
			FabricItemGroup.builder().method_47321(class_2561.method_43471("itemgroup.aetherdiamondingot"))
			.method_47320(()-> new class_1799(ModItems.AETHERDIAMONDINGOT)).method_47317(((displayContext, entries) -> {
				// Entries show in the order they are added here: ingots, nuggets and flasks first,
				// then weapons, then armor, and the building blocks last.
				entries.method_45421(ModItems.AETHERDIAMONDINGOT);
				entries.method_45421(ModItems.AETHERGOLDINGOT); 
				entries.method_45421(ModItems.AETHERDIAMONDNUGGET);
				entries.method_45421(ModItems.AETHERGOLDNUGGET);
				entries.method_45421(ModItems.AETHERDIAMONDFLASK);
				entries.method_45421(ModItems.AETHERGOLDFLASK);
				entries.method_45421(ModItems.AETHERPUNKFLASK);
				entries.method_45421(ModItems.FLASK);
				entries.method_45421(ModItems.AETHERPUNKLONGSWORD);
				entries.method_45421(ModItems.AETHERPUNKMACE);
				entries.method_45421(ModItems.AETHERPUNKTRIDENT);
				entries.method_45421(ModItems.BURNTAETHERPUNKLONGSWORD);
				entries.method_45421(ModItems.BURNTAETHERPUNKMACE);
				entries.method_45421(ModItems.BURNTAETHERPUNKTRIDENT);
				entries.method_45421(ModItems.AETHERPUNKHELMET);
				entries.method_45421(ModItems.AETHERPUNKCHESTPLATE);
				entries.method_45421(ModItems.AETHERPUNKLEGGINGS);
				entries.method_45421(ModItems.AETHERPUNKBOOTS);
				entries.method_45421(ModBlocks.AETHERDIAMOND_BLOCK);
				entries.method_45421(ModBlocks.AETHERDIAMOND_BRICKS);
				entries.method_45421(ModBlocks.AETHERDIAMOND_PILLAR);
				entries.method_45421(ModBlocks.AETHERDIAMOND_BRICK_STAIRS);
				entries.method_45421(ModBlocks.AETHERDIAMOND_BRICK_SLAB);
				entries.method_45421(ModBlocks.AETHERDIAMOND_STAIRS);
				entries.method_45421(ModBlocks.AETHERDIAMOND_SLAB);
				entries.method_45421(ModBlocks.AETHERGOLD_BLOCK);
				entries.method_45421(ModBlocks.AETHERGOLD_BRICKS);
				entries.method_45421(ModBlocks.AETHERGOLD_PILLAR);
				entries.method_45421(ModBlocks.AETHERGOLD_BRICK_STAIRS);
				entries.method_45421(ModBlocks.AETHERGOLD_BRICK_SLAB);
				entries.method_45421(ModBlocks.AETHERGOLD_STAIRS);
				entries.method_45421(ModBlocks.AETHERGOLD_SLAB);
				}
			)).method_47324());

	/**
	 * Java runs all static field initializers before this body executes, so by the time the line
	 * is logged the group is already registered.
	 */
	public static void registerItemGroups() {
		Aetherpunk.LOGGER.info("Registering Item Groups" + Aetherpunk.MOD_ID);
	}
}
