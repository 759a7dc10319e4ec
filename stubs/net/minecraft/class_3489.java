// Stand-in for Minecraft 1.20.1's ItemTags (intermediary class_3489): the item tags used here.
package net.minecraft;

public final class class_3489 {
    public static final class_6862<class_1792> field_41890 = method_15102("trimmable_armor");

    private static class_6862<class_1792> method_15102(String id) {
        return new class_6862<>(new class_2960("minecraft", id));
    }
}
