// Stand-in for the host class net.minecraft.util.AxisAlignedBB (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

public class AxisAlignedBB {
    private static final AABBPool POOL = new AABBPool();

    public double field_72340_a;
    public double field_72338_b;
    public double field_72339_c;
    public double field_72336_d;
    public double field_72337_e;
    public double field_72334_f;

    public AxisAlignedBB(double x0, double y0, double z0, double x1, double y1, double z1) {
        this.field_72340_a = x0;
        this.field_72338_b = y0;
        this.field_72339_c = z0;
        this.field_72336_d = x1;
        this.field_72337_e = y1;
        this.field_72334_f = z1;
    }

    public static AABBPool func_72332_a() {
        return POOL;
    }

    /**
     * Returns a new box and leaves this one unchanged, where the game's version widens this box in
     * place and returns it.
     */
    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return new AxisAlignedBB(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z,
                this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
    }

    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        double x0 = this.field_72340_a, y0 = this.field_72338_b, z0 = this.field_72339_c;
        double x1 = this.field_72336_d, y1 = this.field_72337_e, z1 = this.field_72334_f;
        if (x < 0) x0 += x; else x1 += x;
        if (y < 0) y0 += y; else y1 += y;
        if (z < 0) z0 += z; else z1 += z;
        return new AxisAlignedBB(x0, y0, z0, x1, y1, z1);
    }

    public boolean func_72326_a(AxisAlignedBB b) {
        return b.field_72336_d > this.field_72340_a && b.field_72340_a < this.field_72336_d
                && b.field_72337_e > this.field_72338_b && b.field_72338_b < this.field_72337_e
                && b.field_72334_f > this.field_72339_c && b.field_72339_c < this.field_72334_f;
    }

    public boolean func_72318_a(Vec3 v) {
        return v.field_72450_a > this.field_72340_a && v.field_72450_a < this.field_72336_d
                && v.field_72448_b > this.field_72338_b && v.field_72448_b < this.field_72337_e
                && v.field_72449_c > this.field_72339_c && v.field_72449_c < this.field_72334_f;
    }

    /** Where the segment a-b first enters the box (slab method), or null. */
    public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b) {
        double[] lo = {this.field_72340_a, this.field_72338_b, this.field_72339_c};
        double[] hi = {this.field_72336_d, this.field_72337_e, this.field_72334_f};
        double[] p = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
        double[] d = {b.field_72450_a - p[0], b.field_72448_b - p[1], b.field_72449_c - p[2]};
        double tMin = 0.0D, tMax = 1.0D;
        int side = -1;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-12D) {
                if (p[i] < lo[i] || p[i] > hi[i]) {
                    return null;
                }
                continue;
            }
            double t0 = (lo[i] - p[i]) / d[i];
            double t1 = (hi[i] - p[i]) / d[i];
            int s0 = i * 2, s1 = i * 2 + 1;
            if (t0 > t1) {
                double t = t0; t0 = t1; t1 = t;
                int s = s0; s0 = s1; s1 = s;
            }
            if (t0 > tMin) {
                tMin = t0;
                side = s0;
            }
            tMax = Math.min(tMax, t1);
            if (tMin > tMax) {
                return null;
            }
        }
        // side order x-,x+,y-,y+,z-,z+ -> Minecraft faces 4,5,0,1,2,3
        int[] face = {4, 5, 0, 1, 2, 3};
        Vec3 hit = new Vec3(p[0] + d[0] * tMin, p[1] + d[1] * tMin, p[2] + d[2] * tMin);
        // When a already lies inside the box, tMin stays 0 and side stays -1, so this gives face 0
        // at point a; the game instead reports the face where the segment leaves.
        return new MovingObjectPosition(0, 0, 0, side < 0 ? 0 : face[side], hit);
    }
}
