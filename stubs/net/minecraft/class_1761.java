// Stand-in for Minecraft 1.20.1's ItemGroup (intermediary class_1761), its Builder (class_7913), entry
// collector (class_7914), Entries (class_7704) and DisplayContext (class_8128). As Fabric API does in the
// game, building a group's entries ends by firing ItemGroupEvents.modifyEntriesEvent for its key.
package net.minecraft;

import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final class_2561 field_26391;
    private final Supplier<class_1799> field_41036;
    private final class_7914 field_41037;
    private Collection<class_1799> field_40859 = List.of();

    private class_1761(class_7913 builder) {
        this.field_26391 = builder.field_41041;
        this.field_41036 = builder.field_41042;
        this.field_41037 = builder.field_41043;
    }

    public class_2561 method_7737() { return field_26391; }

    /**
     * The supplier is called on every call here; the game's group keeps the first icon it gets.
     */
    public class_1799 method_7747() { return field_41036.get(); }

    public void method_47306(class_8128 context) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        field_41037.accept(context, entries);
        class_5321<class_1761> key = class_5321.method_29179(class_7924.field_44688, class_7923.field_44687.method_10221(this));
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries);
        // Only display stacks are kept here; the game's group also keeps search-tab stacks.
        field_40859 = entries.getDisplayStacks();
    }

    public Collection<class_1799> method_47313() { return field_40859; }

    public static class class_7913 {
        private class_2561 field_41041;
        private Supplier<class_1799> field_41042 = () -> class_1799.field_8037;
        private class_7914 field_41043 = (context, entries) -> { };

        public class_7913 method_47321(class_2561 displayName) {
            this.field_41041 = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> iconSupplier) {
            this.field_41042 = iconSupplier;
            return this;
        }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.field_41043 = entryCollector;
            return this;
        }

        public class_1761 method_47324() { return new class_1761(this); }
    }

    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    public interface class_7704 {
        void method_45420(class_1799 stack);

        default void method_45421(class_1935 item) { method_45420(new class_1799(item)); }
    }

    public record class_8128() {
    }
}
