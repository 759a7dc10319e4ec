// Stand-in for Minecraft 1.20.1's ParticleTypes (intermediary class_2398): the vanilla cloud.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11203 = class_2378.method_10230(class_7923.field_41180, new class_2960("minecraft", "cloud"), new class_2400(false));
}
