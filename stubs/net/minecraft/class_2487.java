// Stand-in for Minecraft 1.20.1's NbtCompound (intermediary class_2487): named values; a missing key reads
// as 0 or false.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public void method_10569(String key, int value) { entries.put(key, value); }

    public void method_10556(String key, boolean value) { entries.put(key, value); }

    public int method_10550(String key) { return entries.get(key) instanceof Integer i ? i : 0; }

    public boolean method_10577(String key) { return entries.get(key) instanceof Boolean b && b; }

    @Override
    public String toString() { return entries.toString(); }
}
