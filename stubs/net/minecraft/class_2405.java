// Stand-in for Minecraft 1.20.1's DataProvider (intermediary class_2405): run (method_10319) writes the
// provider's files, here at once, into the output folder the provider was made with.
package net.minecraft;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface class_2405 {
    void method_10319() throws IOException;

    /** writeToPath: the JSON, pretty-printed, at the path (folders are made). */
    static void method_10320(JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n");
    }
}
