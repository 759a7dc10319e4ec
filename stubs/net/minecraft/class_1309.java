// Stand-in for Minecraft 1.20.1's LivingEntity (intermediary class_1309): health, hands and the item in use.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private float health = 20.0f;
    private class_1799 activeItem = class_1799.field_8037;
    private int itemUseTimeLeft;
    private class_1282 recentDamageSource;
    public int field_6261;

    protected class_1309(class_1937 world) {
        super(world, 0.6f, 1.8f);
    }

    @Override
    public void method_5773() {
        if (!activeItem.method_7960() && --itemUseTimeLeft <= 0) {
            activeItem = class_1799.field_8037;
        }
        if (field_6261 > 0) field_6261--;
        super.method_5773();
    }

    public float method_6032() { return health; }

    public void method_6033(float health) { this.health = Math.max(0.0f, health); }

    public boolean method_29504() { return health <= 0.0f; }

    @Override
    public boolean method_5805() { return super.method_5805() && !method_29504(); }

    /**
     * Refused for a dead entity; otherwise lowers health by the amount.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_29504()) return false;
        recentDamageSource = source;
        method_6033(health - amount);
        return true;
    }

    public class_1282 method_6081() { return recentDamageSource; }

    public class_1799 method_5998(class_1268 hand) { return hands.getOrDefault(hand, class_1799.field_8037); }

    public void method_6122(class_1268 hand, class_1799 stack) { hands.put(hand, stack); }

    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

    public boolean method_6128() { return method_5795(7); }

    public void method_6019(class_1268 hand) {
        activeItem = method_5998(hand);
        itemUseTimeLeft = activeItem.method_7935();
    }

    public class_1799 method_6030() { return activeItem; }

    /**
     * Releases the item in use: the item hears how many ticks were left.
     */
    public void method_6075() {
        if (!activeItem.method_7960()) {
            activeItem.method_7930(method_37908(), this, itemUseTimeLeft);
        }
        activeItem = class_1799.field_8037;
        itemUseTimeLeft = 0;
    }

    /**
     * The game tells watching clients that the item broke; there are none here.
     */
    public void method_20235(class_1304 slot) {
    }
}
