/*
 * Client-side particle tests that spawn each mod particle through the particle manager and capture
 * the quad it draws with a Recorder vertex consumer. A fresh client and world are started before
 * every test, and the world is handed to the particle manager so spawning works. The tests check
 * which class each type builds and how shockwaves grow and fade. They also check that a cloud puff
 * drifts toward a player just below it and that the spin particle's quad turns between ticks.
 */
package net.caltatec.aetherpunk.client.particle;

import static net.caltatec.aetherpunk.index.AetherPunkParticles.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1657;
import net.minecraft.class_2400;
import net.minecraft.class_310;
import net.minecraft.class_3940;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ParticlesTest {
    private class_638 world;

    /** Records what a particle draws: positions and colours, one per vertex. */
    static final class Recorder implements class_4588 {
        final List<double[]> vertices = new ArrayList<>();
        final List<float[]> colors = new ArrayList<>();

        /**
         * Only positions and colours are recorded; texture, light and the end-of-vertex call are
         * accepted and ignored.
         */
        public class_4588 method_22912(double x, double y, double z) { vertices.add(new double[]{x, y, z}); return this; }
        public class_4588 method_22913(float u, float v) { return this; }
        public class_4588 method_22915(float r, float g, float b, float a) { colors.add(new float[]{r, g, b, a}); return this; }
        public class_4588 method_22916(int light) { return this; }
        public void method_1344() { }

        /**
         * Mean of the recorded vertices; for a square each corner contributes a quarter, which
         * yields the particle's drawn centre.
         */
        double[] center() {
            double[] c = new double[3];
            vertices.forEach(v -> { for (int i = 0; i < 3; i++) c[i] += v[i] / vertices.size(); });
            return c;
        }
    }

    @BeforeEach
    void startClient() {
        Knot.start(true);
        world = new class_638();
        class_310.method_1551().field_1713.method_3045(world);
    }

    static class_703 spawn(class_2400 type, double x, double y, double z) {
        // Spawns with zero velocity through the client particle manager, so the particle's own
        // tick logic is all that moves it.
        return class_310.method_1551().field_1713.method_3056(type, x, y, z, 0, 0, 0);
    }

    static Recorder draw(class_703 particle, float tickDelta) {
        Recorder quad = new Recorder();
        particle.method_3074(quad, class_310.method_1551().field_1773.method_19418(), tickDelta);
        // Each draw has to produce exactly one quad: four vertices and one colour call per vertex.
        assertEquals(List.of(4, 4), List.of(quad.vertices.size(), quad.colors.size()), "one quad, a colour per vertex");
        return quad;
    }

    @Test
    void eachTypeIsMadeByItsRegisteredFactory() {
        assertInstanceOf(ShockwaveParticle.class, spawn(SHOCKWAVE, 0, 64, 0));
        assertInstanceOf(ShockwaveMiniParticle.class, spawn(SHOCKWAVEMINI, 0, 64, 0));
        assertInstanceOf(CloudParticle.class, spawn(AETHERCLOUD, 0, 64, 0));
        assertInstanceOf(SpinParticle.class, spawn(SPIN, 0, 64, 0));
    }

    @Test
    void shockwavesGrowLinearlyFadeFromHalfAndDrawAQuadAroundTheirPosition() {
        // Each case is {type, life in ticks, final size}. Size grows as width × age / life, so the
        // large wave at age 4 of 8 is 4, and alpha is 0.5 − 0.5 × age / life, which is 0.25 at
        // that age.
        for (Object[] c : new Object[][]{{SHOCKWAVE, 8, 8f}, {SHOCKWAVEMINI, 7, 2f}}) {
            int life = (Integer) c[1];
            float width = (Float) c[2];
            class_703 wave = spawn((class_2400) c[0], 10, 64, -3);
            for (int age = 0; age <= life; age++) {
                float size = width * age / life;
                assertEquals(size, ((class_3940) wave).method_18132(0f), 1e-5, "size at age " + age);
                Recorder quad = draw(wave, 0f);
                for (float[] color : quad.colors) {
                    assertArrayEquals(new float[]{1f, 1f, 1f, 0.5f - 0.5f * age / life}, color, 1e-5f);
                }
                assertArrayEquals(new double[]{10, 64, -3}, quad.center(), 1e-4);
                // Corners of a square around the position, in order round its edge (camera looks along +Z).
                for (int i = 0; i < 4; i++) {
                    double[] v = quad.vertices.get(i), next = quad.vertices.get((i + 1) % 4);
                    assertEquals(size, Math.abs(v[0] - 10), 1e-4);
                    assertEquals(size, Math.abs(v[1] - 64), 1e-4);
                    assertEquals(-3, v[2], 1e-4);
                    // Going round the square, each edge changes one axis by 2 × size, so the
                    // summed offset to the next corner is 2 × size; at size 0 all corners
                    // coincide.
                    assertEquals(size == 0 ? 0 : 2 * size, Math.abs(v[0] - next[0]) + Math.abs(v[1] - next[1]), 1e-4);
                }
                // The wave is still alive at age == life and dies only on the tick after that.
                assertTrue(wave.method_3086());
                wave.method_3070();
            }
            assertFalse(wave.method_3086(), "dies after its life");
        }
    }

    @Test
    void cloudPuffIsWhiteAndDrawnDownTowardANearbyPlayerBelow() {
        class_1657 player = new class_1657(world);
        player.method_5814(0.5, 70, 0.5);
        world.method_8649(player);
        class_703 near = spawn(AETHERCLOUD, 0.5, 71.5, 0.5);
        class_703 far = spawn(AETHERCLOUD, 0.5, 72.5, 0.5);
        draw(near, 1f).colors.forEach(color -> assertArrayEquals(new float[]{1f, 1f, 1f, 1f}, color, 1e-6f));
        double y = 71.5;
        for (int tick = 0; tick < 3; tick++) {
            near.method_3070();
            far.method_3070();
            // The near puff closes 20% of its gap to the player's y of 70 each tick: 71.5 goes to
            // 71.2, then 70.96, then 70.768. The far puff, 2.5 above, stays at 72.5.
            y += (70 - y) * 0.2;
            assertEquals(y, draw(near, 1f).center()[1], 1e-4);
            assertEquals(72.5, draw(far, 1f).center()[1], 1e-4, "a player 2.5 blocks away has no effect");
        }
    }

    @Test
    void spinParticleTurnsAsItTicks() {
        class_703 spin = spawn(SPIN, 0, 64, 0);
        double last = Double.NaN;
        for (int tick = 0; tick < 4; tick++) {
            Recorder quad = draw(spin, 1f);
            double[] corner = quad.vertices.get(0), center = quad.center();
            // Angle of the first corner around the quad's centre; with tickDelta 1 it reflects the
            // current angle, and it has to differ from the previous tick's value each time.
            double angle = Math.atan2(corner[1] - center[1], corner[0] - center[0]);
            if (tick > 0) assertNotEquals(last, angle, 1e-3, "angle after tick " + tick);
            last = angle;
            spin.method_3070();
        }
    }
}
