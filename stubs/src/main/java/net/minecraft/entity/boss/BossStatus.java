// Stand-in for the host class net.minecraft.entity.boss.BossStatus (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.boss;

public class BossStatus {
    // The boss bar is drawn by the client's HUD, which is not rebuilt.
    public static void func_82824_a(IBossDisplayData boss, boolean darkenSky) {
    }
}
