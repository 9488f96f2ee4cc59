// Stand-in for the host class net.minecraft.util.Direction (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

public class Direction {
    /** Facing (0-5) to horizontal direction (0 south, 1 west, 2 north, 3 east; -1 for up/down). */
    public static final int[] field_71579_d = {-1, -1, 2, 0, 1, 3};
}
