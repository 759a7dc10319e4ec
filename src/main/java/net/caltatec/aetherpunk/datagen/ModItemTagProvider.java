/*
 * Generates an item tag file holding the four Aetherpunk armour pieces taken from ModItems.
 */
package net.caltatec.aetherpunk.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.caltatec.aetherpunk.item.ModItems;
import net.minecraft.class_3489;
import net.minecraft.class_7225;

public class ModItemTagProvider extends FabricTagProvider.ItemTagProvider {
	public ModItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
		super(output, completableFuture);
	}

	/**
	 * One varargs add puts all four pieces in the tag; any new armour piece needs to be added to
	 * this call.
	 */
	@Override
	public void method_10514(class_7225.class_7874 arg) {
		// Lets the smithing table put armour trims on the four pieces.
		getOrCreateTagBuilder(class_3489.field_41890)
				.add(ModItems.AETHERPUNKHELMET, ModItems.AETHERPUNKCHESTPLATE, ModItems.AETHERPUNKLEGGINGS, ModItems.AETHERPUNKBOOTS);
	}
}
