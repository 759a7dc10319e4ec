// Stand-in for Minecraft 1.20.1's ExplosionLargeParticle (intermediary class_691): a sprite particle that
// steps through its sprites as it ages and dies at its max age.
package net.minecraft;

public class class_691 extends class_4003 {
    private final class_4002 field_17815;

    /** The size argument only sizes the vanilla explosion; the mod's subclasses set their own scale. */
    protected class_691(class_638 world, double x, double y, double z, double size, class_4002 spriteProvider) {
        super(world, x, y, z, 0.0, 0.0, 0.0);
        this.field_17815 = spriteProvider;
        this.method_18142(spriteProvider);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        if (!this.field_3843) {
            this.method_18142(this.field_17815);
        }
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }
}
