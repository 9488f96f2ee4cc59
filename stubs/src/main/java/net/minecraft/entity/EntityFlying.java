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

    /** Flies: no gravity, air friction. */
    public void func_70612_e(float strafe, float forward) {
        this.accelerate(strafe, forward, 0.02F);
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.91D;
        this.field_70181_x *= 0.91D;
        this.field_70179_y *= 0.91D;
    }
}
