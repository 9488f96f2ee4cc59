// Stand-in for the host class net.minecraft.entity.IProjectile (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity;

public interface IProjectile {
    void func_70186_c(double x, double y, double z, float velocity, float inaccuracy);
}
