/*
 * Generates block loot tables for the fourteen ModBlocks blocks: full blocks, bricks, pillars and
 * stairs each drop themselves, and the four slabs use the slab table.
 */
package net.caltatec.aetherpunk.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.caltatec.aetherpunk.block.ModBlocks;

public class ModLootTableProvider extends FabricBlockLootTableProvider {
	public ModLootTableProvider(FabricDataOutput dataOutput) {
		super(dataOutput);
	}

	/**
	 * Covers every block in ModBlocks by hand; a block missing from this method gets no table from
	 * this provider.
	 */
	@Override
	public void method_10379() {
		// method_46025 gives the block a table that drops the block itself.
		method_46025(ModBlocks.AETHERDIAMOND_BLOCK);
		method_46025(ModBlocks.AETHERDIAMOND_BRICKS);
		method_46025(ModBlocks.AETHERDIAMOND_PILLAR);
		method_46025(ModBlocks.AETHERDIAMOND_BRICK_STAIRS);
		method_46025(ModBlocks.AETHERDIAMOND_STAIRS);
		method_46025(ModBlocks.AETHERGOLD_BLOCK);
		method_46025(ModBlocks.AETHERGOLD_BRICKS);
		method_46025(ModBlocks.AETHERGOLD_PILLAR);
		method_46025(ModBlocks.AETHERGOLD_BRICK_STAIRS);
		method_46025(ModBlocks.AETHERGOLD_STAIRS);

		// A double slab drops two.
		method_45988(ModBlocks.AETHERDIAMOND_BRICK_SLAB, method_45980(ModBlocks.AETHERDIAMOND_BRICK_SLAB));
		method_45988(ModBlocks.AETHERDIAMOND_SLAB, method_45980(ModBlocks.AETHERDIAMOND_SLAB));
		method_45988(ModBlocks.AETHERGOLD_BRICK_SLAB, method_45980(ModBlocks.AETHERGOLD_BRICK_SLAB));
		method_45988(ModBlocks.AETHERGOLD_SLAB, method_45980(ModBlocks.AETHERGOLD_SLAB));
	}
}
