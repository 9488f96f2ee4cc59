// Stand-in for the host class net.minecraft.entity.EntityFlying (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityFlying extends EntityLiving {
    public EntityFlying(World world) {
        super(world);
    }

    protected void func_70069_a(float distance) {
    }

    protected void func_70064_a(double dy, boolean onGround) {
    }

}
