// Stand-in for Minecraft 1.20.1's Blocks (intermediary class_2246): the vanilla blocks the mod copies.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10201 = register("diamond_block", 5.0f);
    public static final class_2248 field_10205 = register("gold_block", 3.0f);

    private static class_2248 register(String id, float hardness) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960("minecraft", id), new class_2248(class_4970.class_2251.method_9637().method_9632(hardness)));
    }
}
