// Stand-in for Fabric API's FabricDataOutput: the root folder the providers of a pack write under.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

public class FabricDataOutput {
    private final Path path;

    public FabricDataOutput(Path path) {
        this.path = path;
    }

    /** getPath (Minecraft's DataOutput). */
    public Path method_45971() { return path; }
}
