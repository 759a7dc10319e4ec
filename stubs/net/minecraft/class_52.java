// Stand-in for Minecraft 1.20.1's LootTable (intermediary class_52): only its Builder, which here holds
// the block table as the JSON the game reads.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_52 {
    public static class class_53 {
        private final JsonObject json = new JsonObject();

        class_53(JsonObject pool) {
            json.addProperty("type", "minecraft:block");
            JsonArray pools = new JsonArray();
            pools.add(pool);
            json.add("pools", pools);
        }

        /** The table as written to data/<ns>/loot_tables/. */
        public JsonObject toJson() { return json.deepCopy(); }
    }
}
