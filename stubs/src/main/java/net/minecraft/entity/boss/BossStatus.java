// Stand-in for the host class net.minecraft.entity.boss.BossStatus (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.boss;

public class BossStatus {
    // What the client's HUD (not rebuilt) draws the boss bar from.
    public static String bossName;
    public static float healthShare;

    public static void func_82824_a(IBossDisplayData boss, boolean darkenSky) {
        bossName = boss.func_70023_ak();
        healthShare = boss.func_110143_aJ() / boss.func_110138_aP();
    }
}
