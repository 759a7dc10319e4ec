// Stand-in for Minecraft 1.20.1's MinecraftClient (intermediary class_310): the one client, with its game
// renderer (camera) and particle manager.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_757 field_1773 = new class_757();
    public final class_702 field_1713 = new class_702();

    private class_310() {
    }

    public static class_310 method_1551() { return INSTANCE; }
}
