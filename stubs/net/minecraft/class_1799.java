// Stand-in for Minecraft 1.20.1's ItemStack (intermediary class_1799): item, count, durability with the
// break callback, and enchantment levels.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private int count;
    private int damage;
    final Map<class_1887, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return item == null || count <= 0; }

    public class_1792 method_7909() { return method_7960() ? null : item; }

    public boolean method_31574(class_1792 other) { return !method_7960() && item == other; }

    public int method_7919() { return damage; }

    public int method_7936() { return item.method_7841(); }

    /**
     * A repeat call replaces the level here; the game's stack appends another entry.
     */
    public void method_7978(class_1887 enchantment, int level) { enchantments.put(enchantment, level); }

    /**
     * Wears the stack by amount; when it runs out the callback hears of it and the stack breaks.
     */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        // Unlike the game's stack, there is no Unbreaking roll here, and creative players and the
        // client are not skipped.
        if (method_7960() || !item.method_7846()) return;
        damage += amount;
        if (damage >= method_7936()) {
            breakCallback.accept(entity);
            count--;
            damage = 0;
        }
    }

    public int method_7935() { return item.method_7881(this); }

    public void method_7930(class_1937 world, class_1309 user, int remainingUseTicks) {
        item.method_7840(this, world, user, remainingUseTicks);
    }

    @Override
    public String toString() { return method_7960() ? "0 air" : count + " " + class_7923.field_41178.method_10221(item); }
}
