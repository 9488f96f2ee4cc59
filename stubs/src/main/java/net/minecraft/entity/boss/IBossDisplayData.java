// Stand-in for the host class net.minecraft.entity.boss.IBossDisplayData (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.boss;

public interface IBossDisplayData {
    float func_110138_aP();

    float func_110143_aJ();

    String func_70023_ak();
}
