/*
 * Generates block state and model files for every block in ModBlocks, and flat or hand-held item
 * models for the crafted items, weapons and armour. The twelve cube-shaped blocks come from four
 * texture pools, each made of a full block with its stairs and slab, and the two pillars are
 * generated as axis-turned columns. Block items get no line in generateItemModels.
 */
package net.caltatec.aetherpunk.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricModelProvider;
import net.caltatec.aetherpunk.block.ModBlocks;
import net.caltatec.aetherpunk.item.ModItems;
import net.minecraft.class_4910;
import net.minecraft.class_4915;
import net.minecraft.class_4943;

public class ModModelProvider extends FabricModelProvider {
	public ModModelProvider(FabricDataOutput output) {
		super(output);
	}

	/**
	 * Each pool call writes the base block's own cube model and state, which is why the four full
	 * blocks and the two brick blocks have no separate line.
	 */
	@Override
	public void generateBlockStateModels(class_4910 blockStateModelGenerator) {
		// Stairs and slabs reuse the texture of the block they are made from.
		class_4910.class_4912 aetherdiamondPool = blockStateModelGenerator.method_25650(ModBlocks.AETHERDIAMOND_BLOCK);
		// Builds the stairs models from the pool's base texture; the stairs blocks themselves are
		// created in ModBlocks with the matching base block's state.
		aetherdiamondPool.method_25725(ModBlocks.AETHERDIAMOND_STAIRS);
		// Writes the slab's models and its state file, taking the texture from the pool's base
		// block.
		aetherdiamondPool.method_25724(ModBlocks.AETHERDIAMOND_SLAB);

		class_4910.class_4912 aetherdiamondBrickPool = blockStateModelGenerator.method_25650(ModBlocks.AETHERDIAMOND_BRICKS);
		aetherdiamondBrickPool.method_25725(ModBlocks.AETHERDIAMOND_BRICK_STAIRS);
		aetherdiamondBrickPool.method_25724(ModBlocks.AETHERDIAMOND_BRICK_SLAB);

		class_4910.class_4912 aethergoldPool = blockStateModelGenerator.method_25650(ModBlocks.AETHERGOLD_BLOCK);
		aethergoldPool.method_25725(ModBlocks.AETHERGOLD_STAIRS);
		aethergoldPool.method_25724(ModBlocks.AETHERGOLD_SLAB);

		class_4910.class_4912 aethergoldBrickPool = blockStateModelGenerator.method_25650(ModBlocks.AETHERGOLD_BRICKS);
		aethergoldBrickPool.method_25725(ModBlocks.AETHERGOLD_BRICK_STAIRS);
		aethergoldBrickPool.method_25724(ModBlocks.AETHERGOLD_BRICK_SLAB);

		// Pillars are columns: side texture plus a "_top" end texture, turned with the axis.
		blockStateModelGenerator.method_25676(ModBlocks.AETHERDIAMOND_PILLAR).method_25730(ModBlocks.AETHERDIAMOND_PILLAR);
		// The pillar is passed twice: the first call takes its textures from the pillar, the
		// second names the block whose state and model are written.
		blockStateModelGenerator.method_25676(ModBlocks.AETHERGOLD_PILLAR).method_25730(ModBlocks.AETHERGOLD_PILLAR);
	}

	@Override
	public void generateItemModels(class_4915 itemModelGenerator) {
		// Flat model taking the texture that has the item's id.
		itemModelGenerator.method_25733(ModItems.AETHERDIAMONDINGOT, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.AETHERGOLDINGOT, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.AETHERDIAMONDFLASK, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.AETHERGOLDFLASK, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.AETHERPUNKFLASK, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.FLASK, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.AETHERDIAMONDNUGGET, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.AETHERGOLDNUGGET, class_4943.field_22938);

		// Weapons are held like tools.
		itemModelGenerator.method_25733(ModItems.AETHERPUNKLONGSWORD, class_4943.field_22939);
		itemModelGenerator.method_25733(ModItems.AETHERPUNKMACE, class_4943.field_22939);
		itemModelGenerator.method_25733(ModItems.AETHERPUNKTRIDENT, class_4943.field_22939);
		itemModelGenerator.method_25733(ModItems.BURNTAETHERPUNKLONGSWORD, class_4943.field_22939);
		itemModelGenerator.method_25733(ModItems.BURNTAETHERPUNKMACE, class_4943.field_22939);
		itemModelGenerator.method_25733(ModItems.BURNTAETHERPUNKTRIDENT, class_4943.field_22939);

		// Armour uses the same flat model as the ingots, not the hand-held one.
		itemModelGenerator.method_25733(ModItems.AETHERPUNKHELMET, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.AETHERPUNKCHESTPLATE, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.AETHERPUNKLEGGINGS, class_4943.field_22938);
		itemModelGenerator.method_25733(ModItems.AETHERPUNKBOOTS, class_4943.field_22938);
	}
}
