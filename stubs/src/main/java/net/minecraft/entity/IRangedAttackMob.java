// Stand-in for the host class net.minecraft.entity.IRangedAttackMob (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity;

public interface IRangedAttackMob {
    void func_82196_d(EntityLivingBase target, float strength);
}
