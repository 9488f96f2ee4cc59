// Stand-in for the host class net.minecraft.util.MathHelper (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

public class MathHelper {
    public static float func_76126_a(float f) {
        // Exact here; the game uses a lookup table, so values differ slightly.
        return (float) Math.sin(f);
    }

    public static float func_76134_b(float f) {
        return (float) Math.cos(f);
    }

    public static float func_76129_c(float f) {
        return (float) Math.sqrt(f);
    }

    public static float func_76133_a(double d) {
        return (float) Math.sqrt(d);
    }

    public static int func_76128_c(double d) {
        int i = (int) d;
        return d < i ? i - 1 : i;
    }

    public static int func_76123_f(float f) {
        int i = (int) f;
        return f > i ? i + 1 : i;
    }

    public static float func_76142_g(float f) {
        f %= 360.0F;
        if (f >= 180.0F) {
            f -= 360.0F;
        }
        if (f < -180.0F) {
            f += 360.0F;
        }
        return f;
    }
}
