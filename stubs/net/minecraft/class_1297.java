// Stand-in for Minecraft 1.20.1's Entity (intermediary class_1297): position, velocity, look, a bounding
// box, onGround, fall distance and age. As Cardinal Components does in the game, each entity carries its
// component container, and its tick ends by ticking those components.
package net.minecraft;

import dev.onyxstudios.cca.api.v3.component.ComponentContainer;
import dev.onyxstudios.cca.api.v3.component.ComponentProvider;

public abstract class class_1297 implements ComponentProvider {
    private final class_1937 world;
    private final float width;
    private final float height;
    private double x, y, z;
    private float pitch, yaw;
    private class_243 velocity = class_243.field_1353;
    private boolean onGround;
    private byte flags;
    protected boolean removed;
    private ComponentContainer components;
    public float field_6017;
    public int field_6012;
    public boolean field_6037;

    protected class_1297(class_1937 world, float width, float height) {
        this.world = world;
        this.width = width;
        this.height = height;
    }

    @Override
    public ComponentContainer getComponentContainer() {
        if (components == null) components = ComponentContainer.create(this);
        return components;
    }

    public void method_5773() {
        field_6012++;
        // Velocity is applied on every tick with no gravity or drag, which the game's base entity
        // tick does not do.
        method_5784(class_1313.field_6308, velocity);
        if (world instanceof class_3218) getComponentContainer().tickServerComponents();
        else getComponentContainer().tickClientComponents();
    }

    public void method_5784(class_1313 type, class_243 movement) {
        // The movement is added straight to the position; the game's move resolves collisions with
        // blocks and updates onGround, which here changes only through method_24830.
        method_5814(x + movement.field_1352, y + movement.field_1351, z + movement.field_1350);
    }

    public class_1937 method_37908() { return world; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_19538() { return new class_243(x, y, z); }

    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public void method_36457(float pitch) { this.pitch = pitch; }

    public void method_36456(float yaw) { this.yaw = yaw; }

    public class_243 method_5720() {
        float f = pitch * 0.017453292f;
        float g = -yaw * 0.017453292f;
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }

    public void method_45319(class_243 velocity) { method_18799(this.velocity.method_1019(velocity)); }

    public boolean method_24828() { return onGround; }

    public void method_24830(boolean onGround) { this.onGround = onGround; }

    public boolean method_5795(int index) { return (flags & 1 << index) != 0; }

    public void method_5729(int index, boolean value) {
        flags = (byte) (value ? flags | 1 << index : flags & ~(1 << index));
    }

    public boolean method_5805() { return !removed; }

    public boolean method_5643(class_1282 source, float amount) { return false; }

    public class_8109 method_48923() { return world.method_48963(); }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, class_3419.field_15254, volume, pitch);
    }
}
