// Stand-in for Minecraft 1.20.1's Model (intermediary class_4942): a parent model, an id suffix (variant)
// and the texture keys it needs (plain strings here); upload writes a model JSON parented to it.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;

public class class_4942 {
    private final Optional<class_2960> field_22901;
    private final Optional<String> field_22903;
    private final String[] field_22902;

    public class_4942(Optional<class_2960> parent, Optional<String> variant, String... requiredTextures) {
        this.field_22901 = parent;
        this.field_22903 = variant;
        this.field_22902 = requiredTextures;
    }

    /** upload under the block's model id: <ns>:block/<path> plus the variant suffix. */
    public class_2960 method_25846(class_2248 block, Map<String, class_2960> textures, BiConsumer<class_2960, JsonElement> modelCollector) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return method_25852(new class_2960(id.method_12836(), "block/" + id.method_12832() + field_22903.orElse("")), textures, modelCollector);
    }

    public class_2960 method_25852(class_2960 id, Map<String, class_2960> textures, BiConsumer<class_2960, JsonElement> modelCollector) {
        JsonObject json = new JsonObject();
        field_22901.ifPresent(parent -> json.addProperty("parent", parent.toString()));
        JsonObject tex = new JsonObject();
        for (String key : field_22902) {
            if (!textures.containsKey(key)) throw new IllegalStateException("Model " + id + " misses texture " + key);
            tex.addProperty(key, textures.get(key).toString());
        }
        json.add("textures", tex);
        modelCollector.accept(id, json);
        return id;
    }
}
