// Stand-in for the host class net.minecraft.util.AABBPool (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

public class AABBPool {
    public AxisAlignedBB func_72299_a(double x0, double y0, double z0, double x1, double y1, double z1) {
        return new AxisAlignedBB(x0, y0, z0, x1, y1, z1);
    }
}
