// Stand-in for Minecraft 1.20.1's BlockLootTableGenerator (intermediary class_7788): block loot tables
// keyed by each block's loot table id (<ns>:blocks/<path>), in the plain JSON form the game reads.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_7788 {
    protected final Map<class_2960, class_52.class_53> field_40610 = new LinkedHashMap<>();

    public abstract void method_10379();

    public void method_46025(class_2248 block) {
        method_45988(block, method_45976(block));
    }

    public void method_45988(class_2248 block, class_52.class_53 table) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        if (field_40610.put(new class_2960(id.method_12836(), "blocks/" + id.method_12832()), table) != null) {
            throw new IllegalStateException("Duplicate loot table for " + id);
        }
    }

    /** drops: one of the item, if it survives the explosion. */
    public class_52.class_53 method_45976(class_1935 drop) {
        JsonObject pool = pool(drop);
        pool.add("conditions", array(json("condition", "minecraft:survives_explosion")));
        return new class_52.class_53(pool);
    }

    /** slabDrops: one slab, two when it was a double slab (state type=double); explosions decay it. */
    public class_52.class_53 method_45980(class_2248 slab) {
        JsonObject isDouble = json("condition", "minecraft:block_state_property");
        isDouble.addProperty("block", class_7923.field_41175.method_10221(slab).toString());
        isDouble.add("properties", json("type", "double"));
        JsonObject setCount = json("function", "minecraft:set_count");
        setCount.addProperty("count", 2);
        setCount.add("conditions", array(isDouble));
        JsonObject pool = pool(slab);
        pool.getAsJsonArray("entries").get(0).getAsJsonObject()
                .add("functions", array(setCount, json("function", "minecraft:explosion_decay")));
        return new class_52.class_53(pool);
    }

    private static JsonObject pool(class_1935 drop) {
        JsonObject entry = json("type", "minecraft:item");
        entry.addProperty("name", class_7923.field_41178.method_10221(drop.method_8389()).toString());
        JsonObject pool = new JsonObject();
        pool.addProperty("rolls", 1);
        pool.add("entries", array(entry));
        return pool;
    }

    private static JsonObject json(String key, String value) {
        JsonObject json = new JsonObject();
        json.addProperty(key, value);
        return json;
    }

    private static JsonArray array(JsonObject... elements) {
        JsonArray array = new JsonArray();
        for (JsonObject e : elements) array.add(e);
        return array;
    }
}
