// Stand-in for Minecraft 1.20.1's ParticleManager (intermediary class_702): a factory per particle type;
// adding a particle makes it through its type's factory in the current client world.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_702 {
    private final Map<class_2396<?>, class_707<?>> field_3835 = new IdentityHashMap<>();
    private class_638 field_3834;

    public void method_3045(class_638 world) {
        this.field_3834 = world;
    }

    public <T extends class_2394> void method_3043(class_2396<T> type, class_707<T> factory) {
        this.field_3835.put(type, factory);
    }

    /** Null when the effect's type has no factory, as in the game. */
    @SuppressWarnings("unchecked")
    public class_703 method_3056(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        class_707<class_2394> factory = (class_707<class_2394>) this.field_3835.get(effect.method_10295());
        return factory == null ? null : factory.method_3090(effect, this.field_3834, x, y, z, velocityX, velocityY, velocityZ);
    }
}
