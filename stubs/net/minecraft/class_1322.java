// Stand-in for Minecraft 1.20.1's EntityAttributeModifier (intermediary class_1322) and its Operation (class_1323).
package net.minecraft;

import java.util.UUID;

public class class_1322 {
    private final UUID uuid;
    private final String name;
    private final double value;
    private final class_1323 operation;

    public class_1322(UUID uuid, String name, double value, class_1323 operation) {
        this.uuid = uuid;
        this.name = name;
        this.value = value;
        this.operation = operation;
    }

    /**
     * Only the value reads back here; the game's also returns its operation.
     */
    public double method_6186() { return value; }

    public enum class_1323 {
        field_6328,
        field_6330,
        field_6331
    }
}
