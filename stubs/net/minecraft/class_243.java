// Stand-in for Minecraft 1.20.1's Vec3d (intermediary class_243): an immutable vector of three doubles.
package net.minecraft;

/**
 * Equality is by identity here; the game's vector compares coordinates.
 */
public class class_243 implements class_2374 {
    public static final class_243 field_1353 = new class_243(0, 0, 0);
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    /**
     * The unit vector for a pitch and a yaw in degrees; pitch -90 points straight up.
     */
    public static class_243 method_1030(float pitch, float yaw) {
        // Exact Math trig is used here; the game's MathHelper uses a float sine table, so results
        // differ slightly.
        double f = Math.cos(-yaw * 0.017453292f - (float) Math.PI);
        double g = Math.sin(-yaw * 0.017453292f - (float) Math.PI);
        double h = -Math.cos(-pitch * 0.017453292f);
        double i = Math.sin(-pitch * 0.017453292f);
        return new class_243(g * h, i, f * h);
    }

    public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }

    public class_243 method_1020(class_243 v) { return method_1031(-v.field_1352, -v.field_1351, -v.field_1350); }

    public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }

    public class_243 method_1021(double f) { return method_18805(f, f, f); }

    public class_243 method_18805(double x, double y, double z) { return new class_243(field_1352 * x, field_1351 * y, field_1350 * z); }

    @Override
    public double method_10216() { return field_1352; }

    @Override
    public double method_10214() { return field_1351; }

    @Override
    public double method_10215() { return field_1350; }

    @Override
    public String toString() { return "(" + field_1352 + ", " + field_1351 + ", " + field_1350 + ")"; }
}
