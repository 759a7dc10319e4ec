// Stand-in for Fabric API's ParticleFactoryRegistry: makes each registered factory with the sprites that
// assets/<ns>/particles/<path>.json lists for its type and gives it to the client's particle manager.
package net.fabricmc.fabric.api.client.particle.v1;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.class_1058;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();

    private ParticleFactoryRegistry() {
    }

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    /** The type must already be registered; its texture list and textures must exist (as the game requires). */
    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> constructor) {
        class_2960 id = class_7923.field_41180.method_10221(type);
        if (id == null) {
            throw new IllegalStateException("Particle type is not registered: " + type);
        }
        List<class_1058> sprites = loadSprites(id);
        FabricSpriteProvider provider = new FabricSpriteProvider() {
            @Override
            public List<class_1058> getSprites() { return sprites; }

            @Override
            public class_1058 method_18138(int age, int maxAge) {
                // A maxAge of zero or less gives the first sprite, and ages past maxAge clamp to
                // the last; the game's own sprite set divides unguarded.
                return sprites.get(maxAge <= 0 ? 0 : Math.min(age * (sprites.size() - 1) / maxAge, sprites.size() - 1));
            }
        };
        // Builds the factory at once and hands it straight to the particle manager, unlike Fabric
        // API, which holds it pending until the manager loads particle sprites.
        class_310.method_1551().field_1713.method_3043(type, constructor.create(provider));
    }

    private static List<class_1058> loadSprites(class_2960 id) {
        String definition = "/assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json";
        try (InputStream in = ParticleFactoryRegistry.class.getResourceAsStream(definition)) {
            if (in == null) {
                throw new IllegalStateException("Missing texture list for particle " + id + ": " + definition);
            }
            List<class_1058> sprites = new ArrayList<>();
            for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("textures")) {
                class_2960 textureId = new class_2960(texture.getAsString());
                String png = "/assets/" + textureId.method_12836() + "/textures/particle/" + textureId.method_12832() + ".png";
                if (ParticleFactoryRegistry.class.getResource(png) == null) {
                    throw new IllegalStateException("Missing particle texture " + png);
                }
                sprites.add(new class_1058(new class_2960(textureId.method_12836(), "particle/" + textureId.method_12832()), 0F, 1F, 0F, 1F));
            }
            if (sprites.isEmpty()) {
                throw new IllegalStateException("No textures for particle " + id);
            }
            return List.copyOf(sprites);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read " + definition, e);
        }
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(FabricSpriteProvider provider);
    }
}
