// Stand-in for Minecraft 1.20.1's Enchantment (intermediary class_1887) and its Rarity (class_1888).
package net.minecraft;

public class class_1887 {
    public final class_1888 field_9085;
    public final class_1886 field_9083;
    private final class_1304[] slots;

    protected class_1887(class_1888 rarity, class_1886 target, class_1304[] slots) {
        this.field_9085 = rarity;
        this.field_9083 = target;
        this.slots = slots;
    }

    public int method_8182(int level) { return 1 + level * 10; }

    public int method_20742(int level) { return method_8182(level) + 5; }

    public boolean method_8192(class_1799 stack) { return field_9083.method_8177(stack.method_7909()); }

    /**
     * These carry no weight, unlike the game's Rarity, where each has one.
     */
    public enum class_1888 {
        field_9087,
        field_9090,
        field_9088,
        field_9091
    }
}
