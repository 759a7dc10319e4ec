// Stand-in for Minecraft 1.20.1's DamageType (intermediary class_8110): message id, scaling and exhaustion.
package net.minecraft;

public record class_8110(String msgId, String scaling, float exhaustion) {
}
