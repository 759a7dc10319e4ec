// Stand-in for Minecraft 1.20.1's ItemRenderer (intermediary class_918): only the item models field that the
// mod's ItemRendererAccessor mixin names.
package net.minecraft;

public class class_918 {
    private class_763 models;
}
