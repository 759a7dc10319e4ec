// Stand-in for Minecraft 1.20.1's Models (intermediary class_4943): the vanilla parent models used here.
package net.minecraft;

import java.util.Optional;

public class class_4943 {
    public static final class_4942 field_22938 = method_25859("generated", "layer0");
    public static final class_4942 field_22939 = method_25859("handheld", "layer0");

    // Block models of the texture pools (their intermediary field names are not in the mappings).
    static final class_4942 CUBE_ALL = method_25856("cube_all", "", "all");
    static final class_4942 CUBE_COLUMN = method_25856("cube_column", "", "end", "side");
    static final class_4942 STAIRS = method_25856("stairs", "", "bottom", "top", "side");
    static final class_4942 INNER_STAIRS = method_25856("inner_stairs", "_inner", "bottom", "top", "side");
    static final class_4942 OUTER_STAIRS = method_25856("outer_stairs", "_outer", "bottom", "top", "side");
    static final class_4942 SLAB = method_25856("slab", "", "bottom", "top", "side");
    static final class_4942 SLAB_TOP = method_25856("slab_top", "_top", "bottom", "top", "side");

    private static class_4942 method_25856(String parent, String variant, String... textures) {
        return new class_4942(Optional.of(new class_2960("minecraft", "block/" + parent)), Optional.of(variant), textures);
    }

    private static class_4942 method_25859(String parent, String... textures) {
        return new class_4942(Optional.of(new class_2960("minecraft", "item/" + parent)), Optional.empty(), textures);
    }
}
