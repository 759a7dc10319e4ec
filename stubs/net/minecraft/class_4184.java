// Stand-in for Minecraft 1.20.1's Camera (intermediary class_4184): a position and a rotation; here it
// stays at the origin looking along +Z.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    private final class_243 field_18712 = new class_243(0.0, 0.0, 0.0);
    private final Quaternionf field_21518 = new Quaternionf();

    public class_243 method_19326() { return field_18712; }

    public Quaternionf method_23767() { return field_21518; }
}
