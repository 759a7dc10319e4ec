// Stand-in for Minecraft 1.20.1's BillboardParticle (intermediary class_3940): draws one quad facing the
// camera, turned by the particle's angle, sized by getSize and textured by the UV getters.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public abstract class class_3940 extends class_703 {
    private static final float[][] CORNERS = {{-1, -1}, {-1, 1}, {1, 1}, {1, -1}};
    /**
     * Fixed at 0.2 here; the game starts each billboard at a random scale from 0.1 to 0.2.
     */
    protected float field_17867 = 0.2F;

    protected class_3940(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    @Override
    public void method_3074(class_4588 consumer, class_4184 camera, float tickDelta) {
        class_243 cam = camera.method_19326();
        float px = (float) (class_3532.method_16436(tickDelta, this.field_3858, this.field_3874) - cam.method_10216());
        float py = (float) (class_3532.method_16436(tickDelta, this.field_3838, this.field_3854) - cam.method_10214());
        float pz = (float) (class_3532.method_16436(tickDelta, this.field_3856, this.field_3871) - cam.method_10215());
        Quaternionf rotation = new Quaternionf(camera.method_23767())
                .rotateZ(class_3532.method_16439(tickDelta, this.field_3857, this.field_3839));
        float size = this.method_18132(tickDelta);
        float[] us = {this.method_18134(), this.method_18134(), this.method_18133(), this.method_18133()};
        float[] vs = {this.method_18136(), this.method_18135(), this.method_18135(), this.method_18136()};
        int light = this.method_3068(tickDelta);
        for (int i = 0; i < 4; i++) {
            Vector3f v = new Vector3f(CORNERS[i][0], CORNERS[i][1], 0).rotate(rotation).mul(size).add(px, py, pz);
            consumer.method_22912(v.x(), v.y(), v.z())
                    .method_22913(us[i], vs[i])
                    .method_22915(this.field_3861, this.field_3842, this.field_3859, this.field_3841)
                    .method_22916(light)
                    .method_1344();
        }
    }

    public float method_18132(float tickDelta) {
        return this.field_17867;
    }

    protected abstract float method_18133();

    protected abstract float method_18134();

    protected abstract float method_18135();

    protected abstract float method_18136();
}
