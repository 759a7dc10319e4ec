/*
 * Resource keys for three damage types in the mod's namespace, plus helpers that build damage
 * sources from them. Each helper looks the key up in the world's damage type registry, so the type
 * must be defined there; the overloads differ only in whether a direct source and an attacker
 * entity are attached.
 */
package net.caltatec.aetherpunk.index;

import net.caltatec.aetherpunk.Aetherpunk;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

import org.jetbrains.annotations.Nullable;

public interface AetherPunkDamageTypes {
    public static final class_5321<class_8110> SLAM = class_5321.method_29179(class_7924.field_42534, Aetherpunk.id("slam"));
    public static final class_5321<class_8110> OVERLOAD = class_5321.method_29179(class_7924.field_42534, Aetherpunk.id("overload"));
    public static final class_5321<class_8110> RENDED = class_5321.method_29179(class_7924.field_42534, Aetherpunk.id("rended"));

    /**
     * The source is the entity that directly hit and the attacker the one credited; either may be
     * null.
     */
    public static class_1282 create(class_1937 world, class_5321<class_8110> key, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key), source, attacker);
    }

    public static class_1282 create(class_1937 world, class_5321<class_8110> key, @Nullable class_1297 attacker) {
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key), attacker);
    }

    public static class_1282 create(class_1937 world, class_5321<class_8110> key) {
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key));
    }
}
