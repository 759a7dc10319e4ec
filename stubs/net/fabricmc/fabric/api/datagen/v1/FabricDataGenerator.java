// Stand-in for Fabric API's FabricDataGenerator: packs of providers, all run into one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

public final class FabricDataGenerator {
    private final Path outputDir;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(Path outputDir) {
        this.outputDir = outputDir;
    }

    public Pack createPack() {
        Pack pack = new Pack(new FabricDataOutput(outputDir));
        packs.add(pack);
        return pack;
    }

    /** Runs every provider of every pack, in the order they were added. */
    public void run() throws IOException {
        for (Pack pack : packs) {
            for (class_2405 provider : pack.providers) {
                // Each provider runs synchronously with no output writer here, unlike Minecraft's
                // DataProvider run, which takes a DataWriter and returns a CompletableFuture that
                // the generator waits on.
                provider.method_10319();
            }
        }
    }

    public static final class Pack {
        private final FabricDataOutput output;
        private final List<class_2405> providers = new ArrayList<>();
        // The providers here read the static registries, so the lookup carries nothing.
        private final CompletableFuture<class_7225.class_7874> registries = CompletableFuture.completedFuture(new class_7225.class_7874() { });

        private Pack(FabricDataOutput output) {
            this.output = output;
        }

        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            return addProvider(out -> factory.create(out, registries));
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
