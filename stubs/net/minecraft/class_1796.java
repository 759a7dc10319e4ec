// Stand-in for Minecraft 1.20.1's ItemCooldownManager (intermediary class_1796): item -> ticks left.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    public final Map<class_1792, Integer> field_8024 = new HashMap<>();

    public void method_7906(class_1792 item, int duration) {
        if (duration > 0) field_8024.put(item, duration);
        else field_8024.remove(item);
    }

    public void method_7903() {
        field_8024.replaceAll((item, ticks) -> ticks - 1);
        field_8024.values().removeIf(ticks -> ticks <= 0);
    }
}
