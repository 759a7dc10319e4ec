/*
 * Runs the mod's data generation into a temporary folder and checks the written JSON against what
 * ModBlocks and ModItems register. ids maps each holder field name to its registry id. The checks
 * then open the tag, loot table, blockstate and item model files named by each id's method_12832
 * text, and choose expectations by field name, such as the _SLAB suffix and the handheld set.
 */
package net.caltatec.aetherpunk.datagen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import net.caltatec.aetherpunk.block.ModBlocks;
import net.caltatec.aetherpunk.item.ModItems;
import net.fabricmc.loader.Knot;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
	@Test
	void datagenWritesTagsLootTablesAndModels(@TempDir Path dir) throws Exception {
		Knot.datagen(dir);
		Map<String, class_2960> blocks = ids(ModBlocks.class, class_7923.field_41175);
		Map<String, class_2960> items = ids(ModItems.class, class_7923.field_41178);
		// Fixed counts guard the loops below: if ids found no fields, every per-block and per-item
		// check would pass by running zero times.
		assertEquals(14, blocks.size());
		assertEquals(18, items.size());

		Set<String> blockIds = new HashSet<>();
		blocks.values().forEach(id -> blockIds.add(id.toString()));
		// Compared as sets, so the pickaxe tag may list blocks in any order but must hold every
		// registered block and nothing else.
		assertEquals(blockIds, new HashSet<>(values(read(dir, "data/minecraft/tags/blocks/mineable/pickaxe.json"))));
		assertEquals(List.of("aetherpunk:aetherpunk_helmet", "aetherpunk:aetherpunk_chestplate", "aetherpunk:aetherpunk_leggings",
				"aetherpunk:aetherpunk_boots"), values(read(dir, "data/minecraft/tags/items/trimmable_armor.json")));

		// Counting files catches extra files that the per-block reads below would miss: each
		// folder must hold exactly one file per block, 14 in all.
		assertEquals(14, count(dir.resolve("data/aetherpunk/loot_tables/blocks")));
		assertEquals(14, count(dir.resolve("assets/aetherpunk/blockstates")));
		for (Map.Entry<String, class_2960> e : blocks.entrySet()) {
			class_2960 id = e.getValue();
			JsonObject loot = read(dir, "data/aetherpunk/loot_tables/blocks/" + id.method_12832() + ".json");
			JsonObject entry = loot.getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
			assertEquals(id.toString(), entry.get("name").getAsString());
			// Found by text search on the serialized table: a table counts as a slab drop only
			// when it has both the double-type condition and a set_count function.
			boolean slabDrops = loot.toString().contains("\"properties\":{\"type\":\"double\"}") && loot.toString().contains("minecraft:set_count");
			// Must match the field name both ways, so a slab without the doubled drop fails, and
			// so does a non-slab block that has it.
			assertEquals(e.getKey().endsWith("_SLAB"), slabDrops, e.getKey());
			assertTrue(read(dir, "assets/aetherpunk/blockstates/" + id.method_12832() + ".json").has("variants"), e.getKey());
		}
		assertEquals("aetherpunk:block/" + blocks.get("AETHERGOLD_BRICKS").method_12832(), read(dir, "assets/aetherpunk/blockstates/"
				+ blocks.get("AETHERGOLD_BRICK_SLAB").method_12832() + ".json").getAsJsonObject("variants").getAsJsonObject("type=double").get("model").getAsString());

		Set<String> handheld = Set.of("AETHERPUNKLONGSWORD", "AETHERPUNKMACE", "AETHERPUNKTRIDENT",
				"BURNTAETHERPUNKLONGSWORD", "BURNTAETHERPUNKMACE", "BURNTAETHERPUNKTRIDENT");
		for (Map.Entry<String, class_2960> e : items.entrySet()) {
			JsonObject model = read(dir, "assets/aetherpunk/models/item/" + e.getValue().method_12832() + ".json");
			assertEquals(handheld.contains(e.getKey()) ? "minecraft:item/handheld" : "minecraft:item/generated", model.get("parent").getAsString(), e.getKey());
			assertEquals("aetherpunk:item/" + e.getValue().method_12832(), model.getAsJsonObject("textures").get("layer0").getAsString());
		}
	}

	/** Field name -> registry id, for each public field of the holder that the registry knows. */
	private static <T> Map<String, class_2960> ids(Class<?> holder, class_2378<T> registry) throws IllegalAccessException {
		Map<String, class_2960> ids = new LinkedHashMap<>();
		for (Field f : holder.getFields()) {
			// f.get(null) needs static fields; the unchecked cast lets any field's value reach
			// method_10221, and only fields whose id comes back non-null are kept.
			@SuppressWarnings("unchecked") class_2960 id = registry.method_10221((T) f.get(null));
			if (id != null) ids.put(f.getName(), id);
		}
		return ids;
	}

	private static JsonObject read(Path dir, String file) throws Exception {
		return JsonParser.parseString(Files.readString(dir.resolve(file))).getAsJsonObject();
	}

	private static List<String> values(JsonObject tag) {
		List<String> values = new ArrayList<>();
		tag.getAsJsonArray("values").forEach(v -> values.add(v.getAsString()));
		return values;
	}

	private static long count(Path folder) throws Exception {
		// Files.list holds the directory open, so the try block closes it; only direct entries are
		// counted, not files inside subfolders.
		try (var files = Files.list(folder)) {
			return files.count();
		}
	}
}
