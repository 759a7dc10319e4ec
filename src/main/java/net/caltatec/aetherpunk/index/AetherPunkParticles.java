/*
 * Declares four simple particle types, registers them under mod ids, and on the client binds each
 * to the factory that builds its particles. As the constants initialize, create() stores each type
 * with its id; initialize() then puts every entry into the particle registry, and
 * registerFactories() attaches the client factories.
 */
package net.caltatec.aetherpunk.index;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.caltatec.aetherpunk.Aetherpunk;
import net.caltatec.aetherpunk.client.particle.CloudParticle;
import net.caltatec.aetherpunk.client.particle.ShockwaveMiniParticle;
import net.caltatec.aetherpunk.client.particle.ShockwaveParticle;
import net.caltatec.aetherpunk.client.particle.SpinParticle;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public interface AetherPunkParticles {
    /**
     * Insertion-ordered so registration follows declaration order, and declared first so the
     * constants below can fill it.
     */
    public static final Map<class_2396<?>, class_2960> PARTICLES = new LinkedHashMap<>();

    /**
     * The true flag marks these types to always spawn.
     */
    public static final class_2400 SHOCKWAVE = create("shockwave", FabricParticleTypes.simple(true));
    public static final class_2400 SHOCKWAVEMINI = create("shockwavemini", FabricParticleTypes.simple(true));
    public static final class_2400 AETHERCLOUD = create("aethercloud", FabricParticleTypes.simple(true));
    public static final class_2400 SPIN = create("spin", FabricParticleTypes.simple(true));

    public static void initialize() {
        PARTICLES.keySet().forEach(particle ->
            class_2378.method_10230(class_7923.field_41180, PARTICLES.get(particle), particle)
            );
    }

    private static <T extends class_2396<?>> T create(String name, T particle) {
		PARTICLES.put(particle, Aetherpunk.id(name));
		return particle;
	}
    
    /**
     * Uses Fabric's client-side registry, so it belongs in client setup; factories are keyed by
     * the particle type objects themselves.
     */
    public static void registerFactories() {
        ParticleFactoryRegistry.getInstance().register(AetherPunkParticles.AETHERCLOUD, CloudParticle.AetherCloudFactory::new);
        ParticleFactoryRegistry.getInstance().register(AetherPunkParticles.SHOCKWAVE, ShockwaveParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(AetherPunkParticles.SHOCKWAVEMINI, ShockwaveMiniParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(AetherPunkParticles.SPIN, SpinParticle.Factory::new);
    }
}
