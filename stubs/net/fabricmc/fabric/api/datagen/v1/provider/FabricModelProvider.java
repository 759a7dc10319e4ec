// Stand-in for Fabric API's FabricModelProvider: writes assets/<ns>/blockstates/<path>.json and
// assets/<ns>/models/<path>.json; a block item without its own model gets one parented to the block model.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.*;

public abstract class FabricModelProvider implements class_2405 {
    private final FabricDataOutput output;

    public FabricModelProvider(FabricDataOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(class_4910 blockStateModelGenerator);

    public abstract void generateItemModels(class_4915 itemModelGenerator);

    @Override
    public void method_10319() throws IOException {
        Map<class_2960, JsonElement> blockStates = new LinkedHashMap<>();
        Map<class_2960, JsonElement> models = new LinkedHashMap<>();
        BiConsumer<class_2960, JsonElement> modelCollector = (id, json) -> put(models, id, json);
        generateBlockStateModels(new class_4910((block, json) -> put(blockStates, class_7923.field_41175.method_10221(block), json), modelCollector));
        generateItemModels(new class_4915(modelCollector));
        for (class_2960 block : blockStates.keySet()) {
            class_2960 item = new class_2960(block.method_12836(), "item/" + block.method_12832());
            // The block is matched to an item only when both share one registry id; the game finds
            // the block's item through its block-to-item map, so an item registered under another
            // name gets no default model here.
            if (class_7923.field_41178.method_10223(block) != null && !models.containsKey(item)) {
                JsonObject json = new JsonObject();
                json.addProperty("parent", block.method_12836() + ":block/" + block.method_12832());
                models.put(item, json);
            }
        }
        write(blockStates, "blockstates/");
        write(models, "models/");
    }

    private static void put(Map<class_2960, JsonElement> map, class_2960 id, JsonElement json) {
        if (map.put(id, json) != null) throw new IllegalStateException("Duplicate " + id);
    }

    private void write(Map<class_2960, JsonElement> files, String folder) throws IOException {
        for (Map.Entry<class_2960, JsonElement> e : files.entrySet()) {
            class_2960 id = e.getKey();
            class_2405.method_10320(e.getValue(), output.method_45971().resolve("assets/" + id.method_12836() + "/" + folder + id.method_12832() + ".json"));
        }
    }
}
