// Stand-in for Minecraft 1.20.1's Registries (intermediary class_7923): the static registries the mod fills.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_3414> field_41172 = create("sound_event");
    public static final class_2378<class_2248> field_41175 = create("block");
    public static final class_2378<class_1887> field_41176 = create("enchantment");
    public static final class_2378<class_1792> field_41178 = create("item");
    public static final class_2378<class_2396<?>> field_41180 = create("particle_type");
    public static final class_2378<class_1761> field_44687 = create("item_group");

    /**
     * Builds a bare registry from its key only, unlike Minecraft, which also registers it in the
     * root registry.
     */
    private static <T> class_2378<T> create(String name) {
        return new class_2378<>(class_5321.method_29180(new class_2960("minecraft", name)));
    }
}
