/*
 * Registers the mod's sound events from static field initializers, each under an identifier
 * namespaced by Aetherpunk.MOD_ID; the initializers run in declaration order the first time the
 * class is used.
 */
package net.caltatec.aetherpunk.sound;

import net.caltatec.aetherpunk.Aetherpunk;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {

    public static final class_3414 LONGSWORD_HIT = registerSoundEvent("longsword_hit");

    public static final class_3414 TRIDENT_WOOSH = registerSoundEvent("trident_woosh");
    public static final class_3414 TRIDENT_HIT = registerSoundEvent("trident_hit");
    public static final class_3414 MACE_HIT = registerSoundEvent("mace_hit");
    public static final class_3414 TRIDENT_CHARGEUP = registerSoundEvent("trident_chargeup");
    public static final class_3414 FLUXUATION = registerSoundEvent("fluxuation");

    /**
     * Builds the identifier once and uses it both as the registry key and to create the event, so
     * the two always match.
     */
    private static class_3414 registerSoundEvent(String name) {
        class_2960 id = new class_2960(Aetherpunk.MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Only logs, but calling it forces class initialization, which runs every field initializer
     * above and so registers each sound.
     */
    public static void registerSounds() {
        Aetherpunk.LOGGER.info("Registering Sounds foraetherpunk");
    }
}
