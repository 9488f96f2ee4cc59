// Stand-in for the host class net.minecraft.world.ColorizerGrass (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world;

public class ColorizerGrass {
    /** Grass colour for a climate; no colour map is loaded, so it blends a dry and a wet green. */
    public static int func_77480_a(double temperature, double rainfall) {
        double t = Math.max(0.0D, Math.min(1.0D, temperature));
        double r = Math.max(0.0D, Math.min(1.0D, rainfall)) * t;
        int red = (int) (0xBF - 0x50 * r - 0x20 * (1.0D - t));
        int green = (int) (0xB7 + 0x10 * r);
        int blue = (int) (0x55 - 0x10 * r);
        return red << 16 | green << 8 | blue;
    }
}
