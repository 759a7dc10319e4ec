// Stand-in for Minecraft 1.20.1's Registry (intermediary class_2378): values keyed by identifier, in
// registration order, looked up both ways; a second value under one id is refused.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.byId.containsKey(id) || registry.ids.containsKey(entry)) {
            throw new IllegalStateException("Adding duplicate value to registry " + registry.key.method_29177() + ": " + id);
        }
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public class_2960 method_10221(T value) { return ids.get(value); }

    public T method_10223(class_2960 id) { return byId.get(id); }

    public Set<class_2960> method_10235() { return byId.keySet(); }

    /**
     * Fails for a key with no value, as the game's registry does.
     */
    public class_6880.class_6883<T> method_40290(class_5321<T> entryKey) {
        T value = method_10223(entryKey.method_29177());
        if (value == null) {
            throw new IllegalStateException("Missing key in " + key.method_29177() + ": " + entryKey.method_29177());
        }
        return new class_6880.class_6883<>(entryKey, value);
    }

    @Override
    public Iterator<T> iterator() { return byId.values().iterator(); }
}
