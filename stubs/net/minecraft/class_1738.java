// Stand-in for Minecraft 1.20.1's ArmorItem (intermediary class_1738): takes protection, toughness,
// knockback resistance and durability for its type from its material.
package net.minecraft;

public class class_1738 extends class_1792 {
    protected final class_8051 field_41933;
    protected final class_1741 field_7881;
    private final int field_7878;
    private final float field_7877;
    protected final float field_21976;

    /**
     * No attribute modifiers or dispenser behavior are set up, unlike the game's ArmorItem, so
     * protection and toughness here are only stored values.
     */
    public class_1738(class_1741 material, class_8051 type, class_1792.class_1793 settings) {
        super(settings.method_7898(material.method_48402(type)));
        this.field_7881 = material;
        this.field_41933 = type;
        this.field_7878 = material.method_48403(type);
        this.field_7877 = material.method_7700();
        this.field_21976 = material.method_24355();
    }

    public class_8051 method_48398() { return field_41933; }

    public class_1741 method_7686() { return field_7881; }

    public int method_7687() { return field_7878; }

    @Override
    public int method_7837() { return field_7881.method_7699(); }

    public enum class_8051 {
        field_41934,
        field_41935,
        field_41936,
        field_41937
    }
}
