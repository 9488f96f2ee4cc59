// Stand-in for the host class net.minecraft.pathfinding.PathNavigate (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

/** Records where the entity was sent and walks it there in a straight line (no path finding). */
public class PathNavigate {
    private final EntityLiving owner;
    public Entity targetEntity;
    public double targetX;
    public double targetY;
    public double targetZ;
    public double speed;
    public boolean hasTarget;

    public PathNavigate(EntityLiving owner) {
        this.owner = owner;
    }

    public boolean func_75492_a(double x, double y, double z, double speed) {
        this.targetEntity = null;
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.speed = speed;
        this.hasTarget = true;
        // Always true here; the game returns false when no path can be found.
        return true;
    }

    public boolean func_75497_a(Entity target, double speed) {
        this.func_75492_a(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v, speed);
        this.targetEntity = target;
        return true;
    }

    public boolean func_75500_f() {
        return !this.hasTarget;
    }

    /** Forgets the target and stops the walk. */
    public void func_75499_g() {
        this.hasTarget = false;
        this.targetEntity = null;
        // The game's version only drops the path; setting speed to 0 here also halts the
        // straight-line walk.
        this.owner.func_70659_e(0.0F);
    }

    public void func_75501_e() {
        if (!this.hasTarget) {
            return;
        }
        if (this.targetEntity != null) {
            this.targetX = this.targetEntity.field_70165_t;
            this.targetY = this.targetEntity.field_70121_D.field_72338_b;
            this.targetZ = this.targetEntity.field_70161_v;
        }
        double dx = this.targetX - this.owner.field_70165_t;
        double dz = this.targetZ - this.owner.field_70161_v;
        double reach = Math.max(0.5D, this.owner.field_70130_N);
        if (dx * dx + dz * dz < reach * reach) {
            this.func_75499_g();
            return;
        }
        this.owner.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        this.owner.func_70659_e((float) (this.owner.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e() * this.speed));
        if (this.targetY > this.owner.field_70121_D.field_72338_b + 0.5D || this.owner.field_70123_F) {
            this.owner.field_70703_bu = true;
        }
    }
}
