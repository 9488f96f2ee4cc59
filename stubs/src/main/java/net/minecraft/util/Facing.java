// Stand-in for the host class net.minecraft.util.Facing (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

public class Facing {
    public static final int[] field_71588_a = {1, 0, 3, 2, 5, 4};
    public static final int[] field_71586_b = {0, 0, 0, 0, -1, 1};
    public static final int[] field_71587_c = {-1, 1, 0, 0, 0, 0};
    public static final int[] field_71585_d = {0, 0, -1, 1, 0, 0};
}
