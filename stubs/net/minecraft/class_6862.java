// Stand-in for Minecraft 1.20.1's TagKey (intermediary class_6862): the tag's id; which registry it tags is
// known from where it is declared (class_3481 blocks, class_3489 items).
package net.minecraft;

public final class class_6862<T> {
    private final class_2960 id;

    class_6862(class_2960 id) {
        this.id = id;
    }

    public class_2960 comp_327() { return id; }
}
