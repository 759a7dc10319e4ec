// Stand-in for Minecraft 1.20.1's BlockStateModelGenerator (intermediary class_4910): cube-all texture
// pools (block, stairs, slabs) and log-style columns; hands block models and blockstate JSON to collectors.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.function.BiConsumer;

public class class_4910 {
    final BiConsumer<class_2248, JsonElement> field_22830;
    final BiConsumer<class_2960, JsonElement> field_22831;

    public class_4910(BiConsumer<class_2248, JsonElement> blockStateCollector, BiConsumer<class_2960, JsonElement> modelCollector) {
        this.field_22830 = blockStateCollector;
        this.field_22831 = modelCollector;
    }

    /** registerCubeAllModelTexturePool: a cube_all model and a one-variant blockstate for the block. */
    public class_4912 method_25650(class_2248 block) {
        class_2960 texture = texture(block, "");
        class_2960 model = class_4943.CUBE_ALL.method_25846(block, Map.of("all", texture), field_22831);
        JsonObject variants = new JsonObject();
        variants.add("", variant(model, 0, 0));
        blockState(block, variants);
        return new class_4912(Map.of("bottom", texture, "top", texture, "side", texture), model);
    }

    /** registerLog: a pool whose side texture is the block's, the end texture block's "_top". */
    public class_4914 method_25676(class_2248 block) {
        return new class_4914(Map.of("side", texture(block, ""), "end", texture(block, "_top")));
    }

    private static class_2960 texture(class_2248 block, String suffix) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        return new class_2960(id.method_12836(), "block/" + id.method_12832() + suffix);
    }

    private static JsonObject variant(class_2960 model, int x, int y) {
        JsonObject v = new JsonObject();
        v.addProperty("model", model.toString());
        if (x != 0) v.addProperty("x", x);
        if (y != 0) v.addProperty("y", y);
        if (x != 0 || y != 0) v.addProperty("uvlock", true);
        return v;
    }

    private void blockState(class_2248 block, JsonObject variants) {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        field_22830.accept(block, json);
    }

    public class class_4912 {
        private final Map<String, class_2960> field_22837;
        private final class_2960 field_22838;

        class_4912(Map<String, class_2960> textures, class_2960 baseModelId) {
            this.field_22837 = textures;
            this.field_22838 = baseModelId;
        }

        /** stairs: straight, inner and outer models; 40 facing/half/shape variants (straight faces east). */
        public class_4912 method_25725(class_2248 stairs) {
            class_2960[] models = {class_4943.STAIRS.method_25846(stairs, field_22837, field_22831),
                    class_4943.INNER_STAIRS.method_25846(stairs, field_22837, field_22831),
                    class_4943.OUTER_STAIRS.method_25846(stairs, field_22837, field_22831)};
            String[] facings = {"east", "south", "west", "north"};
            String[] shapes = {"straight", "inner_left", "inner_right", "outer_left", "outer_right"};
            JsonObject variants = new JsonObject();
            for (int f = 0; f < 4; f++) {
                for (String half : new String[] {"bottom", "top"}) {
                    boolean top = half.equals("top");
                    for (int s = 0; s < 5; s++) {
                        // a bottom stair's left corners turn back a quarter, a top stair's right corners forward
                        int y = f * 90 + (!top && shapes[s].endsWith("left") ? 270 : 0) + (top && shapes[s].endsWith("right") ? 90 : 0);
                        variants.add("facing=" + facings[f] + ",half=" + half + ",shape=" + shapes[s],
                                variant(models[(s + 1) / 2], top ? 180 : 0, y % 360));
                    }
                }
            }
            blockState(stairs, variants);
            return this;
        }

        /** slab: bottom and top models; the double slab shows the pool's full block model. */
        public class_4912 method_25724(class_2248 slab) {
            JsonObject variants = new JsonObject();
            variants.add("type=bottom", variant(class_4943.SLAB.method_25846(slab, field_22837, field_22831), 0, 0));
            variants.add("type=top", variant(class_4943.SLAB_TOP.method_25846(slab, field_22837, field_22831), 0, 0));
            variants.add("type=double", variant(field_22838, 0, 0));
            blockState(slab, variants);
            return this;
        }
    }

    public class class_4914 {
        private final Map<String, class_2960> field_22843;

        class_4914(Map<String, class_2960> textures) {
            this.field_22843 = textures;
        }

        /** log: a cube_column model turned along the axis property. */
        public class_4914 method_25730(class_2248 log) {
            class_2960 model = class_4943.CUBE_COLUMN.method_25846(log, field_22843, field_22831);
            JsonObject variants = new JsonObject();
            variants.add("axis=x", variant(model, 90, 90));
            variants.add("axis=y", variant(model, 0, 0));
            variants.add("axis=z", variant(model, 90, 0));
            blockState(log, variants);
            return this;
        }
    }
}
