// Stand-in for the host class net.minecraft.util.Vec3Pool (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

public class Vec3Pool {
    public Vec3 func_72345_a(double x, double y, double z) {
        return new Vec3(x, y, z);
    }
}
