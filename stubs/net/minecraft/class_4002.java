// Stand-in for Minecraft 1.20.1's SpriteProvider (intermediary class_4002): the sprites of one particle type.
package net.minecraft;

public interface class_4002 {
    /** The sprite for a particle of this age out of its max age. */
    class_1058 method_18138(int age, int maxAge);
}
