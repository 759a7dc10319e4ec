// Stand-in for Minecraft 1.20.1's World (intermediary class_1937): holds its entities and keeps the
// sounds played in it, in order, to be read back.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    private final class_5455 registryManager = new class_5455();
    private final class_8109 damageSources = new class_8109(registryManager);

    public record PlayedSound(class_3414 sound, class_3419 category, double x, double y, double z, float volume, float pitch) {
    }

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public class_5455 method_30349() { return registryManager; }

    public class_8109 method_48963() { return damageSources; }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /**
     * The nearest player within maxDistance (any distance when it is negative), or null.
     */
    public class_1657 method_18459(double x, double y, double z, double maxDistance, boolean ignoreCreative) {
        class_1657 closest = null;
        double best = maxDistance < 0 ? Double.MAX_VALUE : maxDistance * maxDistance;
        for (class_1297 entity : entities) {
            // Spectators are not skipped here; the game always leaves them out.
            if (entity instanceof class_1657 player && !(ignoreCreative && player.method_7337())) {
                double dx = player.method_23317() - x, dy = player.method_23318() - y, dz = player.method_23321() - z;
                double d = dx * dx + dy * dy + dz * dz;
                // Ties and players at exactly maxDistance count here; the game's strict less-than
                // keeps the first and leaves the edge out.
                if (d <= best) {
                    best = d;
                    closest = player;
                }
            }
        }
        return closest;
    }

    /**
     * The except argument is ignored here; the game sends the sound to everyone nearby but that
     * player.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, category, x, y, z, volume, pitch));
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, category, volume, pitch);
    }
}
