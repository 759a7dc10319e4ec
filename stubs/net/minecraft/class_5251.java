// Stand-in for Minecraft 1.20.1's TextColor (intermediary class_5251).
package net.minecraft;

public record class_5251(int method_27716) {
}
