// Stand-in for Minecraft 1.20.1's AbstractBlock (intermediary class_4970), its Settings (class_2251) and
// AbstractBlockState (class_4971): a block's hardness, read back through its state.
package net.minecraft;

public abstract class class_4970 {
    protected final float hardness;

    protected class_4970(class_2251 settings) {
        this.hardness = settings.hardness;
    }

    public static class class_2251 {
        protected float hardness;

        protected class_2251() {
        }

        protected class_2251(class_2251 other) {
            this.hardness = other.hardness;
        }

        public static class_2251 method_9637() { return new class_2251(); }

        /**
         * Copies only the hardness; the game's copy takes every setting of the block.
         */
        public static class_2251 method_9630(class_4970 block) { return method_9637().method_9632(block.hardness); }

        public class_2251 method_9632(float hardness) {
            this.hardness = hardness;
            return this;
        }
    }

    public abstract static class class_4971 {
        protected final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        public float method_26214(class_1922 world, class_2338 pos) { return block.hardness; }
    }
}
