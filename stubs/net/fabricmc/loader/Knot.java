// Stand-in for Fabric Loader's start (Knot): reads fabric.mod.json from the classpath, creates each
// entrypoint class and calls it as the loader does (`main`, then the `cardinal-components` registration,
// then `client`; `fabric-datagen` when data generation is asked for with --datagen DIR), and prints what
// was registered.
package net.fabricmc.loader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import dev.onyxstudios.cca.api.v3.entity.EntityComponentFactoryRegistry;
import dev.onyxstudios.cca.api.v3.entity.EntityComponentInitializer;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_2378;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

public final class Knot {
    private static boolean common;
    private static boolean client;

    public static void main(String[] args) throws IOException {
        int datagen = List.of(args).indexOf("--datagen");
        if (datagen >= 0) {
            Path dir = Path.of(args[datagen + 1]);
            datagen(dir);
            System.out.println("Data generated into " + dir.toAbsolutePath());
            return;
        }
        start(true);
        print("sound_event", class_7923.field_41172);
        print("enchantment", class_7923.field_41176);
        print("particle_type", class_7923.field_41180);
        print("item", class_7923.field_41178);
        print("block", class_7923.field_41175);
        print("item_group", class_7923.field_44687);
        for (class_1761 group : class_7923.field_44687) {
            group.method_47306(new class_1761.class_8128());
            System.out.println("entries of " + class_7923.field_44687.method_10221(group) + ": " + group.method_47313());
        }
        System.out.println("components of a new player: " + new class_1657(new class_3218()).getComponentContainer().keys());
    }

    /**
     * Runs the `main` and `cardinal-components` entrypoints once and, when asked, the `client` ones.
     */
    public static synchronized void start(boolean withClient) {
        if (!common) {
            common = true;
            for (String name : entrypoints("main")) ((ModInitializer) create(name)).onInitialize();
            EntityComponentFactoryRegistry registry = new EntityComponentFactoryRegistry();
            for (String name : entrypoints("cardinal-components")) {
                ((EntityComponentInitializer) create(name)).registerEntityComponentFactories(registry);
            }
        }
        if (withClient && !client) {
            client = true;
            for (String name : entrypoints("client")) ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    public static void datagen(Path dir) throws IOException {
        start(false);
        for (String name : entrypoints("fabric-datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator(dir);
            ((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(generator);
            generator.run();
        }
    }

    private static void print(String name, class_2378<?> registry) {
        System.out.println(name + " (" + registry.method_10235().size() + "): " + registry.method_10235());
    }

    private static List<String> entrypoints(String key) {
        try (InputStream in = Knot.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            // getResourceAsStream yields only the first fabric.mod.json the class loader finds, so
            // only one mod's entrypoints are read, while Fabric Loader collects them from every
            // loaded mod.
            if (in == null) throw new IllegalStateException("No fabric.mod.json on the classpath");
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            List<String> names = new ArrayList<>();
            JsonArray list = mod.getAsJsonObject("entrypoints").getAsJsonArray(key);
            if (list != null) {
                for (JsonElement entry : list) {
                    names.add(entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString());
                }
            }
            return names;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
    }

    private static Object create(String className) {
        try {
            // Only a class name with a public no-argument constructor works here; Fabric Loader's
            // default adapter also accepts Class::field and Class::method entries, and an object
            // entry's adapter key is ignored.
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create entrypoint " + className, e);
        }
    }
}
