// Stand-in for Minecraft 1.20.1's StairsBlock (intermediary class_2510): stairs shaped after a base block.
package net.minecraft;

public class class_2510 extends class_2248 {
    private final class_2680 baseBlockState;

    public class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(settings);
        this.baseBlockState = baseBlockState;
    }
}
