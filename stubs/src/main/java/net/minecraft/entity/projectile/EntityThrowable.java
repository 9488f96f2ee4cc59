// Stand-in for the host class net.minecraft.entity.projectile.EntityThrowable (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** Flies by its motion with a little gravity; the first block on its way calls onImpact. */
public abstract class EntityThrowable extends Entity {
    public EntityThrowable(World world) {
        super(world);
    }

    /** Thrown from the thrower's eyes along its look. */
    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world, thrower.field_70165_t, thrower.field_70163_u + (double) thrower.func_70047_e(), thrower.field_70161_v);
        Vec3 look = thrower.func_70040_Z();
        this.func_70016_h(look.field_72450_a * 1.5D, look.field_72448_b * 1.5D, look.field_72449_c * 1.5D);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        super(world);
        this.func_70107_b(x, y, z);
    }

    protected abstract void func_70184_a(MovingObjectPosition hit);

    public void func_70071_h_() {
        super.func_70071_h_();
        Vec3 from = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        Vec3 to = this.field_70170_p.func_82732_R().func_72345_a(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        MovingObjectPosition hit = this.field_70170_p.func_72831_a(from, to, false, true);
        if (hit != null) {
            this.func_70184_a(hit);
            return;
        }
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        this.field_70181_x -= 0.03D;
    }
}
