// Stand-in for the host class net.minecraft.util.Vec3 (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

public class Vec3 {
    public double field_72450_a;
    public double field_72448_b;
    public double field_72449_c;

    public Vec3(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    /**
     * Always allocates a new vector, where the game takes one from its reusable vector pool.
     */
    public Vec3 func_72441_c(double x, double y, double z) {
        return new Vec3(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
    }

    public double func_72438_d(Vec3 v) {
        return Math.sqrt(this.func_72445_d(v.field_72450_a, v.field_72448_b, v.field_72449_c));
    }

    public double func_72445_d(double x, double y, double z) {
        double dx = x - this.field_72450_a;
        double dy = y - this.field_72448_b;
        double dz = z - this.field_72449_c;
        return dx * dx + dy * dy + dz * dz;
    }
}
