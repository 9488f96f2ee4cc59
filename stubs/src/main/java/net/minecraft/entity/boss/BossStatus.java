// Stand-in for the host class net.minecraft.entity.boss.BossStatus (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.boss;

public class BossStatus {
    public static float field_82828_a;
    public static int field_82826_b;
    public static String field_82827_c;
    public static boolean field_82825_d;

    /** Shows the boss bar for the given boss (health fraction and name). */
    public static void func_82824_a(IBossDisplayData boss, boolean darkenSky) {
        field_82828_a = boss.func_110143_aJ() / boss.func_110138_aP();
        field_82826_b = 100;
        field_82827_c = boss.func_70023_ak();
        field_82825_d = darkenSky;
    }
}
