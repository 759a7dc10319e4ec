// Stand-in for Minecraft 1.20.1's ItemModels (intermediary class_763): the type of ItemRenderer's models field.
package net.minecraft;

public class class_763 {
}
