// Stand-in for Minecraft 1.20.1's PlayerEntity (intermediary class_1657): cooldowns, abilities, statistics
// and riptide.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
    private final class_1796 cooldowns = new class_1796();
    private final class_1656 abilities = new class_1656();
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();

    public class_1657(class_1937 world) {
        super(world);
    }

    @Override
    public void method_5773() {
        cooldowns.method_7903();
        super.method_5773();
    }

    public class_1796 method_7357() { return cooldowns; }

    public class_1656 method_31549() { return abilities; }

    public boolean method_7337() { return abilities.field_7477; }

    public void method_7259(class_3445<?> stat) { stats.merge(stat, 1, Integer::sum); }

    /**
     * Only the tick count is stored; the game's version also sets the riptide living flag on the
     * server side.
     */
    public void method_40126(int ticks) { this.field_6261 = ticks; }
}
