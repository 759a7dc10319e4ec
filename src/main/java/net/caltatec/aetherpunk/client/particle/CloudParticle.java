/*
 * Spawns a client-side cloud puff with a random light-gray tint and a random lifetime. The puff
 * grows to full size almost at once. While it is above a player within 2.0 blocks, it is pulled
 * toward that player's height and vertical speed. CloudFactory builds it unchanged;
 * AetherCloudFactory builds the same particle and then passes 1, 1, 1 to method_3084.
 */
package net.caltatec.aetherpunk.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2400;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class CloudParticle extends class_4003 {
    private final class_4002 spriteProvider;

    CloudParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        // Zero velocity goes to the superclass; the requested velocity is added below, after
        // whatever velocity the superclass set has been cut to a tenth.
        super(world, x, y, z, 0.0, 0.0, 0.0);
        this.field_28786 = 0.96F;
        this.spriteProvider = spriteProvider;

        this.field_3852 *= 0.1F;
        this.field_3869 *= 0.1F;
        this.field_3850 *= 0.1F;

        this.field_3852 += velocityX;
        this.field_3869 += velocityY;
        this.field_3850 += velocityZ;

        // gray runs from 0.7 to 1.0 and is used for all three color channels.
        float gray = 1.0F - (float) (Math.random() * 0.3F);
        this.field_3861 = gray;
        this.field_3842 = gray;
        this.field_3859 = gray;
        // Multiplies the inherited scale by 1.875.
        this.field_17867 *= 0.75F * 2.5f;

        // Worked: the divisor runs 0.3 to 1.1, so baseLifetime is 7 to 26 and the lifetime 17 to 65
        // ticks. The 1-tick floor never applies.
        int baseLifetime = (int) (8.0 / (Math.random() * 0.8 + 0.3));

        this.field_3847 = (int) Math.max(baseLifetime * 2.5F, 1.0F);
        this.field_3862 = false;


        this.method_18142(spriteProvider);
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    public float method_18132(float tickDelta) {
        // Worked: with a 64-tick lifetime, (age + tickDelta) / 64 * 32 reaches 1 at age 2, so the
        // puff is full size after about 2 ticks and stays there.
        return this.field_17867 * class_3532.method_15363((this.field_3866 + tickDelta) / this.field_3847 * 32.0F, 0.0F, 1.0F);
    }

    public void method_3070() {
        super.method_3070();
        // Only a particle whose field_3843 is false refreshes its sprite and follows a player.
        if (!this.field_3843) {
            this.method_18142(this.spriteProvider);
            class_1657 playerEntity = this.field_3851.method_18459(this.field_3874, this.field_3854, this.field_3871, 2.0, false);
            if (playerEntity != null) {
                double playerY = playerEntity.method_23318();
                // Worked: 1.0 above the player, the particle drops 0.2 this tick and its vertical
                // velocity moves a fifth of the way toward the player's; at or below the player's
                // y nothing changes.
                if (this.field_3854 > playerY) {
                    this.field_3854 += (playerY - this.field_3854) * 0.2;
                    this.field_3869 += (playerEntity.method_18798().field_1351 - this.field_3869) * 0.2;
                    this.method_3063(this.field_3874, this.field_3854, this.field_3871);
                }
            }
        }

    }

    @Environment(EnvType.CLIENT)
    public static class CloudFactory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public CloudFactory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new CloudParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
        }
    }

    @Environment(EnvType.CLIENT)
    public static class AetherCloudFactory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public AetherCloudFactory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            class_703 particle = new CloudParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, this.spriteProvider);
            // Runs after the constructor, so it replaces the random gray chosen there.
            particle.method_3084(1.0F, 1.0F, 1.0F);
            return particle;
        }
    }
}
