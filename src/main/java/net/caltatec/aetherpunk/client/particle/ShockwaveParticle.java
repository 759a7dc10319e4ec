/*
 * Draws a larger shockwave with the same facing, growth, fade and vertex code as
 * ShockwaveMiniParticle, but with an 8-tick lifetime and a size of 8. The Factory takes the
 * camera's forward direction at spawn time and the constructor bakes it into a quaternion.
 * method_18132 then scales the quad linearly over the lifetime, and method_3074 writes its four
 * corners relative to the camera with constant light.
 */
package net.caltatec.aetherpunk.client.particle;

import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_691;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/**
 * A flat quad that grows over its lifetime and fades out,
 * oriented along the direction it is spawned with.
 */
public class ShockwaveParticle extends class_691 {

    /**
     * A fixed rotation taking the quad's +Z normal onto the spawn direction, used on every frame
     * in method_3074.
     */
    private final Quaternionf initialRotation;

    public ShockwaveParticle(class_638 world, double x, double y, double z,
                             double velocityMultiplier, class_4002 spriteProvider,
                             Vector3f direction) {
        super(world, x, y, z, velocityMultiplier, spriteProvider);

        // An 8-tick life and a size of 8, with every motion field set to zero so the quad stays at
        // its spawn point.
        this.field_3847 = 8;
        this.field_17867 = 8F;
        this.field_3844 = 0.0F;
        this.field_3852 = 0;
        this.field_3869 = 0;
        this.field_3850 = 0;
        this.field_3861 = 1f;
        this.field_3842 = 1f;
        this.field_3859 = 1f;
        this.field_3841 = 0.5f;

        this.method_18142(spriteProvider);

        // rotate the quad's normal onto the given direction
        Vector3f forward = new Vector3f(0f, 0f, 1f);
        Vector3f normDir = new Vector3f(direction);
        // A zero-length vector cannot be normalized, so anything with a squared length below 1e-6
        // falls back to facing +Z.
        if (normDir.lengthSquared() < 1e-6f) {
            normDir.set(0f, 0f, 1f);
        } else {
            normDir.normalize();
        }
        // Computed once, so later camera turns do not change the quad's facing.
        initialRotation = new Quaternionf().rotateTo(forward, normDir);
    }

    @Override
    public float method_18132(float tickDelta) {
        // Worked: at age 3 with tickDelta 1.0, progress is 4 / 8 = 0.5 and the size is 4; past the
        // lifetime the clamp keeps it at 8.
        float progress = (this.field_3866 + tickDelta) / this.field_3847;
        float grow = class_3532.method_15363(progress, 0f, 1f);
        return this.field_17867 * grow;
    }

    @Override
    public void method_3074(class_4588 consumer, class_4184 camera, float tickDelta) {
        class_243 camPos = camera.method_19326();
        // Interpolated position minus the camera position, because the vertices are written
        // relative to the camera.
        float px = (float)(class_3532.method_16436(tickDelta, this.field_3858, this.field_3874) - camPos.method_10216());
        float py = (float)(class_3532.method_16436(tickDelta, this.field_3838, this.field_3854) - camPos.method_10214());
        float pz = (float)(class_3532.method_16436(tickDelta, this.field_3856, this.field_3871) - camPos.method_10215());

        // unit quad in the particle's local plane
        Vector3f[] verts = new Vector3f[] {
                new Vector3f(-1f, -1f, 0f),
                new Vector3f(-1f, 1f, 0f),
                new Vector3f(1f, 1f, 0f),
                new Vector3f(1f, -1f, 0f)
        };

        // With the corners at ±1, the quad is 2 × size across, up to 16 blocks here.
        float size = this.method_18132(tickDelta);
        // Rotate first, then scale, then translate; any other order would put the corners in the
        // wrong place.
        for (Vector3f v : verts) {
            v.rotate(initialRotation);
            v.mul(size);
            v.add(px, py, pz);
        }

        float minU = this.method_18133();
        float maxU = this.method_18134();
        float minV = this.method_18135();
        float maxV = this.method_18136();
        int light = this.method_3068(tickDelta);

        // Uses the age without tickDelta, so alpha changes once per tick. Worked: age 4 of 8 gives
        // 0.5 × (1 − 0.5) = 0.25.
        float fade = class_3532.method_16439((float) this.field_3866 / this.field_3847, 0.5f, 0f);

        // U runs from max to min as x goes from -1 to 1, which mirrors the sprite horizontally.
        consumer.method_22912(verts[0].x(), verts[0].y(), verts[0].z())
                .method_22913(maxU, maxV)
                .method_22915(this.field_3861, this.field_3842, this.field_3859, fade)
                .method_22916(light)
                .method_1344();
        consumer.method_22912(verts[1].x(), verts[1].y(), verts[1].z())
                .method_22913(maxU, minV)
                .method_22915(this.field_3861, this.field_3842, this.field_3859, fade)
                .method_22916(light)
                .method_1344();
        consumer.method_22912(verts[2].x(), verts[2].y(), verts[2].z())
                .method_22913(minU, minV)
                .method_22915(this.field_3861, this.field_3842, this.field_3859, fade)
                .method_22916(light)
                .method_1344();
        consumer.method_22912(verts[3].x(), verts[3].y(), verts[3].z())
                .method_22913(minU, maxV)
                .method_22915(this.field_3861, this.field_3842, this.field_3859, fade)
                .method_22916(light)
                .method_1344();
    }

    @Override
    public int method_3068(float tint) {
        // A constant 240, whatever the light is where the particle sits.
        return 240;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        public class_703 method_3090(class_2400 type, class_638 world,
                                       double x, double y, double z,
                                       double dx, double dy, double dz) {
            // face the quad along the camera's forward axis
            class_310 mc = class_310.method_1551();
            // Reads the client's camera at spawn time; its rotation applied to +Z gives the
            // forward vector the quad will face.
            class_4184 cam = mc.field_1773.method_19418();
            Quaternionf camRot = cam.method_23767();
            Vector3f look = new Vector3f(0f, 0f, 1f);
            camRot.transform(look);
            // Only dx is passed on, as the velocityMultiplier for the superclass.
            return new ShockwaveParticle(world, x, y, z, dx, spriteProvider, look);
        }
    }
}
