// Stand-in for Minecraft 1.20.1's ServerWorld (intermediary class_3218): ticks its entities and keeps the
// particles spawned in it, in order, to be read back.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
    public final List<SpawnedParticles> particles = new ArrayList<>();

    public record SpawnedParticles(class_2394 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }

    public class_3218() {
        super(false);
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        for (class_1297 entity : new ArrayList<>(entities)) {
            entity.method_5773();
        }
    }

    public <T extends class_2394> int method_14199(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new SpawnedParticles(type, x, y, z, count, dx, dy, dz, speed));
        return count;
    }
}
