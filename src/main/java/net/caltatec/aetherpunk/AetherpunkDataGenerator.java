/*
 * Runs during data generation, creating one pack and adding four providers to it, for block tags,
 * item tags, loot tables and models. Each provider is built from its constructor reference.
 */
package net.caltatec.aetherpunk;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.caltatec.aetherpunk.datagen.ModBlockTagProvider;
import net.caltatec.aetherpunk.datagen.ModItemTagProvider;
import net.caltatec.aetherpunk.datagen.ModLootTableProvider;
import net.caltatec.aetherpunk.datagen.ModModelProvider;

public class AetherpunkDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();

		pack.addProvider(ModBlockTagProvider::new);
		pack.addProvider(ModItemTagProvider::new);

		pack.addProvider(ModLootTableProvider::new);
		pack.addProvider(ModModelProvider::new);

	}
}
