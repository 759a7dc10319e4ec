// Stand-in for Minecraft 1.20.1's Stat (intermediary class_3445): a statistic of one value.
package net.minecraft;

public record class_3445<T>(class_3448<T> method_14949, T method_14951) {
}
