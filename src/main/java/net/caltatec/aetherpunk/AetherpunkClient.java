/*
 * Client start-up registers the particle factories from AetherPunkParticles, and the class exposes
 * the path of the riptide particle texture in the mod namespace.
 */
package net.caltatec.aetherpunk;

import net.fabricmc.api.ClientModInitializer;
import net.caltatec.aetherpunk.index.AetherPunkParticles;
import net.minecraft.class_2960;

public class AetherpunkClient implements ClientModInitializer {

    public static final class_2960 AETHERPUNK_RIPTIDE_TEXTURE = new class_2960(Aetherpunk.MOD_ID, "textures/particle/aetherpunk_riptide.png");

    @Override
    public void onInitializeClient() { AetherPunkParticles.registerFactories(); }
}
