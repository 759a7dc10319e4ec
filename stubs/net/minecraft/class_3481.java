// Stand-in for Minecraft 1.20.1's BlockTags (intermediary class_3481): the block tags used here.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_33715 = method_15069("mineable/pickaxe");

    private static class_6862<class_2248> method_15069(String id) {
        return new class_6862<>(new class_2960("minecraft", id));
    }
}
