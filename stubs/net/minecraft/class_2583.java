// Stand-in for Minecraft 1.20.1's Style (intermediary class_2583): here only a colour.
package net.minecraft;

public class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null);
    private final class_5251 color;

    private class_2583(class_5251 color) {
        this.color = color;
    }

    public class_2583 method_36139(int rgb) { return new class_2583(new class_5251(rgb)); }

    public class_5251 method_10973() { return color; }
}
