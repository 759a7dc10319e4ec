// Stand-in for Fabric API's FabricBlockLootTableProvider: the tables of method_10379 (generate), written
// to data/<ns>/loot_tables/blocks/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.io.IOException;
import java.util.Map;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_7788;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    private final FabricDataOutput output;

    protected FabricBlockLootTableProvider(FabricDataOutput output) {
        this.output = output;
    }

    @Override
    public void method_10319() throws IOException {
        method_10379();
        for (Map.Entry<class_2960, class_52.class_53> e : field_40610.entrySet()) {
            class_2960 id = e.getKey();
            // The file is written at once through the static helper, with no DataWriter and no
            // future, unlike the game's writeToPath.
            class_2405.method_10320(e.getValue().toJson(), output.method_45971().resolve("data/" + id.method_12836() + "/loot_tables/" + id.method_12832() + ".json"));
        }
    }
}
