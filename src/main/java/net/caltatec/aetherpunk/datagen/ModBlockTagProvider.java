/*
 * Generates a block tag file that lists all fourteen blocks declared in ModBlocks. The Fabric data
 * generator supplies the registry lookup future, and the tag is filled in method_10514.
 */
package net.caltatec.aetherpunk.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.caltatec.aetherpunk.block.ModBlocks;
import net.minecraft.class_3481;
import net.minecraft.class_7225;

public class ModBlockTagProvider extends FabricTagProvider.BlockTagProvider {
	public ModBlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		super(output, registriesFuture);
	}

	/**
	 * A block added to ModBlocks is only in this tag if it is also added to the list below; the
	 * list is written out by hand, not read from the registry.
	 */
	@Override
	public void method_10514(class_7225.class_7874 arg) {
		// Every block of the mod is mined with a pickaxe.
		getOrCreateTagBuilder(class_3481.field_33715)
				.add(ModBlocks.AETHERDIAMOND_BLOCK)
				.add(ModBlocks.AETHERDIAMOND_BRICKS)
				.add(ModBlocks.AETHERDIAMOND_PILLAR)
				.add(ModBlocks.AETHERDIAMOND_BRICK_STAIRS)
				.add(ModBlocks.AETHERDIAMOND_BRICK_SLAB)
				.add(ModBlocks.AETHERDIAMOND_STAIRS)
				.add(ModBlocks.AETHERDIAMOND_SLAB)
				.add(ModBlocks.AETHERGOLD_BLOCK)
				.add(ModBlocks.AETHERGOLD_BRICKS)
				.add(ModBlocks.AETHERGOLD_PILLAR)
				.add(ModBlocks.AETHERGOLD_BRICK_STAIRS)
				.add(ModBlocks.AETHERGOLD_BRICK_SLAB)
				.add(ModBlocks.AETHERGOLD_STAIRS)
				.add(ModBlocks.AETHERGOLD_SLAB);
	}
}
