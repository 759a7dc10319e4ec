// Stand-in for Minecraft 1.20.1's ParticleFactory (intermediary class_707): makes a particle for an effect.
package net.minecraft;

public interface class_707<T extends class_2394> {
    class_703 method_3090(T effect, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ);
}
