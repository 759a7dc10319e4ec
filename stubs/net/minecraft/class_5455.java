// Stand-in for Minecraft 1.20.1's DynamicRegistryManager (intermediary class_5455): holds the damage-type
// registry, which reads data/<ns>/damage_type/<path>.json from the classpath when a key is asked for.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class class_5455 {
    private final class_2378<class_8110> damageTypes = new class_2378<>(class_7924.field_42534) {
        @Override
        public class_8110 method_10223(class_2960 id) {
            class_8110 type = super.method_10223(id);
            if (type == null) {
                type = load(id);
                if (type != null) class_2378.method_10230(this, id, type);
            }
            return type;
        }
    };

    private static class_8110 load(class_2960 id) {
        String path = "data/" + id.method_12836() + "/damage_type/" + id.method_12832() + ".json";
        try (InputStream in = class_5455.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return null;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            // Reads only message_id, scaling and exhaustion; the game's damage type also has
            // optional effects and death_message_type fields.
            return new class_8110(json.get("message_id").getAsString(), json.get("scaling").getAsString(), json.get("exhaustion").getAsFloat());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        if (!key.equals(class_7924.field_42534)) throw new IllegalStateException("Missing registry: " + key);
        return (class_2378<E>) damageTypes;
    }
}
