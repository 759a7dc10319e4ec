// Stand-in for Minecraft 1.20.1's MutableText (intermediary class_5250): a translation key and a style.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String key;
    private class_2583 style = class_2583.field_24360;

    class_5250(String key) {
        this.key = key;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    @Override
    public String getString() { return key; }

    @Override
    public class_2583 method_10866() { return style; }
}
