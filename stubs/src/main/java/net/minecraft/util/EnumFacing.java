// Stand-in for the host class net.minecraft.util.EnumFacing (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    EnumFacing(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_82601_c() {
        return this.x;
    }

    public int func_96559_d() {
        return this.y;
    }

    public int func_82599_e() {
        return this.z;
    }

    public static EnumFacing func_82600_a(int side) {
        // Here -1 gives UP; the game fails on negative sides.
        return values()[Math.abs(side) % 6];
    }
}
