/*
 * Client-side sprite particle that keeps the velocity it was spawned with, scales it by 0.9 each
 * tick, turns by a fixed angle per tick and grows linearly more transparent until it dies after 20
 * ticks. It refreshes its sprite each tick from the provider that the nested Factory passes in,
 * and the Factory builds one per spawn request of its particle type.
 */
package net.caltatec.aetherpunk.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * A sprite that turns in its own plane as it ages and fades out over its 20-tick life.
 */
@Environment(EnvType.CLIENT)
public class SpinParticle extends class_4003 {
    /** Radians turned each tick, about 17 degrees. */
    private static final float SPIN_PER_TICK = 0.3F;

    private final class_4002 spriteProvider;

    SpinParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        // The superclass gets zero velocity and the requested velocity is written into the fields
        // afterwards, so they hold exactly the spawn values.
        super(world, x, y, z, 0.0, 0.0, 0.0);
        this.spriteProvider = spriteProvider;
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        this.field_28786 = 0.9F;
        this.field_3847 = 20;
        this.field_17867 = 0.5F;
        this.method_18142(spriteProvider);
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public void method_3070() {
        // The previous angle lets the drawn quad turn smoothly between ticks.
        this.field_3857 = this.field_3839;
        super.method_3070();
        if (!this.field_3843) {
            this.field_3839 += SPIN_PER_TICK;
            // Alpha falls linearly with age; the float cast keeps integer division from giving 0,
            // so age 5 of 20 gives 0.75 and age 10 gives 0.5.
            this.field_3841 = 1.0F - (float) this.field_3866 / this.field_3847;
            this.method_18142(this.spriteProvider);
        }
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new SpinParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }
}
