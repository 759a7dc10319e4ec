/*
 * Declares the mod's fourteen building blocks as static finals: for each of two materials a full
 * block, bricks, a pillar, brick stairs, a brick slab, stairs and a slab. Each initializer builds
 * the block and passes it through registerBlock, which registers a block item and then the block
 * under the same id in the mod's namespace. registerModBlocks only has to be called once so that
 * the class loads and these initializers run. Stairs read the default state of their base block,
 * so a base block must stay declared above the stairs built from it.
 */
package net.caltatec.aetherpunk.block;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.caltatec.aetherpunk.Aetherpunk;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2510;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Every field below is registered, with a block item of the same id, in declaration order when this
 * class is initialized. The aether diamond blocks copy the diamond block's settings, the aether gold
 * blocks the gold block's.
 */
public class ModBlocks {

	public static final class_2248 AETHERDIAMOND_BLOCK = registerBlock("aetherdiamond_block", new class_2248(FabricBlockSettings.copyOf(class_2246.field_10201)));
	public static final class_2248 AETHERDIAMOND_BRICKS = registerBlock("aetherdiamond_bricks", new class_2248(FabricBlockSettings.copyOf(class_2246.field_10201)));
	public static final class_2248 AETHERDIAMOND_PILLAR = registerBlock("aetherdiamond_pillar", new class_2465(FabricBlockSettings.copyOf(class_2246.field_10201)));
	/**
	 * Reads AETHERDIAMOND_BRICKS while this class is still initializing, so it depends on that
	 * field being declared and registered above; the gold brick stairs and both plain stairs
	 * follow the same rule.
	 */
	public static final class_2248 AETHERDIAMOND_BRICK_STAIRS = registerBlock("aetherdiamond_brick_stairs", new class_2510(AETHERDIAMOND_BRICKS.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10201)));
	public static final class_2248 AETHERDIAMOND_BRICK_SLAB = registerBlock("aetherdiamond_brick_slab", new class_2482(FabricBlockSettings.copyOf(class_2246.field_10201)));
	public static final class_2248 AETHERDIAMOND_STAIRS = registerBlock("aetherdiamond_stairs", new class_2510(AETHERDIAMOND_BLOCK.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10201)));
	public static final class_2248 AETHERDIAMOND_SLAB = registerBlock("aetherdiamond_slab", new class_2482(FabricBlockSettings.copyOf(class_2246.field_10201)));

	public static final class_2248 AETHERGOLD_BLOCK = registerBlock("aethergold_block", new class_2248(FabricBlockSettings.copyOf(class_2246.field_10205)));
	public static final class_2248 AETHERGOLD_BRICKS = registerBlock("aethergold_bricks", new class_2248(FabricBlockSettings.copyOf(class_2246.field_10205)));
	public static final class_2248 AETHERGOLD_PILLAR = registerBlock("aethergold_pillar", new class_2465(FabricBlockSettings.copyOf(class_2246.field_10205)));
	public static final class_2248 AETHERGOLD_BRICK_STAIRS = registerBlock("aethergold_brick_stairs", new class_2510(AETHERGOLD_BRICKS.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10205)));
	public static final class_2248 AETHERGOLD_BRICK_SLAB = registerBlock("aethergold_brick_slab", new class_2482(FabricBlockSettings.copyOf(class_2246.field_10205)));
	public static final class_2248 AETHERGOLD_STAIRS = registerBlock("aethergold_stairs", new class_2510(AETHERGOLD_BLOCK.method_9564(), FabricBlockSettings.copyOf(class_2246.field_10205)));
	public static final class_2248 AETHERGOLD_SLAB = registerBlock("aethergold_slab", new class_2482(FabricBlockSettings.copyOf(class_2246.field_10205)));

	/**
	 * Returns whatever method_10230 returns for the block registry, so the field holds the
	 * registered block and can be used straight from its initializer.
	 */
	private static class_2248 registerBlock(String name, class_2248 block) {
		// The item is registered under the block's name before the block itself, so both
		// registries end up with the same id; BootTest checks this for the gold slab.
		registerBlockItem(name, block);
		return class_2378.method_10230(class_7923.field_41175, new class_2960(Aetherpunk.MOD_ID, name), block);
	}

	/**
	 * Wraps the block in a class_1747 with default item settings; the returned item is not kept,
	 * and it is reached through the item registry or the block.
	 */
	private static class_1792 registerBlockItem(String name, class_2248 block) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960(Aetherpunk.MOD_ID, name), new class_1747(block, new FabricItemSettings()));
	}

	/**
	 * Calling this initializes the class, so all fields above are registered before the log line runs.
	 */
	public static void registerModBlocks() {
		Aetherpunk.LOGGER.info("Registering Mod Blocks for " + Aetherpunk.MOD_ID);
	}
}
