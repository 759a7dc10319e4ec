// Stand-in for Reach Entity Attributes: its two attributes.
package com.jamieswhiteshirt.reachentityattributes;

import net.minecraft.class_1320;

public final class ReachEntityAttributes {
    public static final class_1320 REACH = new class_1320("attribute.name.generic.reachentityattributes.reach", 0.0);
    public static final class_1320 ATTACK_RANGE = new class_1320("attribute.name.generic.reachentityattributes.attack_range", 0.0);
}
