// Stand-in for Minecraft 1.20.1's Particle (intermediary class_703): a client particle that ages, moves by
// its velocity and dies at its max age; it keeps position, colour, alpha and angle for drawing.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3858;
    protected double field_3838;
    protected double field_3856;
    protected double field_3874;
    protected double field_3854;
    protected double field_3871;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    /** Kept for the callers; the stand-in world has no blocks to collide with. */
    protected boolean field_3862 = true;
    protected boolean field_3843;
    protected int field_3866;
    /**
     * Fixed at 20 here; the game rolls a random max age per particle.
     */
    protected int field_3847 = 20;
    protected float field_3844;
    protected float field_28786 = 0.98F;
    protected float field_3861 = 1.0F;
    protected float field_3842 = 1.0F;
    protected float field_3859 = 1.0F;
    protected float field_3841 = 1.0F;
    protected float field_3839;
    protected float field_3857;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.method_3063(x, y, z);
        this.field_3858 = x;
        this.field_3838 = y;
        this.field_3856 = z;
    }

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        // Kept as given; the game's constructor adds random spread and rescales it.
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }
        this.field_3869 -= 0.04 * this.field_3844;
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);
        // No on-ground slowing here; the game also scales x and z velocity by 0.7 on the ground.
        this.field_3852 *= this.field_28786;
        this.field_3869 *= this.field_28786;
        this.field_3850 *= this.field_28786;
    }

    public abstract void method_3074(class_4588 consumer, class_4184 camera, float tickDelta);

    public abstract class_3999 method_18122();

    public void method_3069(double dx, double dy, double dz) {
        this.method_3063(this.field_3874 + dx, this.field_3854 + dy, this.field_3871 + dz);
    }

    public void method_3063(double x, double y, double z) {
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
    }

    /** Full brightness: the stand-in has no light map. */
    public int method_3068(float tickDelta) {
        return 0xF000F0;
    }

    public void method_3084(float red, float green, float blue) {
        this.field_3861 = red;
        this.field_3842 = green;
        this.field_3859 = blue;
    }

    public void method_3085() {
        this.field_3843 = true;
    }

    public boolean method_3086() {
        return !this.field_3843;
    }
}
