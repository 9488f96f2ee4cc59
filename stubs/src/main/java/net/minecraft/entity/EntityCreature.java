// Stand-in for the host class net.minecraft.entity.EntityCreature (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityCreature extends EntityLiving {
    public static final AttributeModifier field_110181_i = new AttributeModifier(UUID.fromString("6a3c1f0e-2b7d-4e59-9c1a-5d8e7f402b11"), "Fleeing speed bonus", 2.0D, 2);
    protected PathEntity field_70786_d;
    protected Entity field_70789_a;
    protected boolean field_70787_b;
    protected int field_70788_c;

    public EntityCreature(World world) {
        super(world);
    }

    protected boolean func_70780_i() {
        return false;
    }

    protected Entity func_70782_k() {
        return null;
    }

    protected void func_70785_a(Entity target, float distance) {
    }

    public boolean func_70781_l() {
        return this.field_70786_d != null;
    }

    /** A one-point path to a random spot nearby (no path finding). */
    protected void func_70779_j() {
        int x = MathHelper.func_76128_c(this.field_70165_t + this.field_70146_Z.nextInt(13) - 6.0D);
        int y = MathHelper.func_76128_c(this.field_70163_u + this.field_70146_Z.nextInt(7) - 3.0D);
        int z = MathHelper.func_76128_c(this.field_70161_v + this.field_70146_Z.nextInt(13) - 6.0D);
        this.field_70786_d = new PathEntity(new PathPoint[] {new PathPoint(x, y, z)});
    }

    /** Old AI: find or keep the target, attackEntity when it can be seen, follow the path toward it. */
    protected void func_70626_be() {
        if (this.field_70788_c > 0 && --this.field_70788_c == 0) {
            AttributeInstance speed = this.func_110148_a(SharedMonsterAttributes.field_111263_d);
            speed.func_111124_b(field_110181_i);
        }
        this.field_70787_b = this.func_70780_i();
        float range = 16.0F;
        if (this.field_70789_a == null) {
            this.field_70789_a = this.func_70782_k();
            if (this.field_70789_a != null) {
                this.field_70786_d = this.field_70170_p.func_72865_a(this, this.field_70789_a, range, true, false, false, true);
            }
        } else if (this.field_70789_a.func_70089_S()) {
            float d = this.field_70789_a.func_70032_d(this);
            if (this.func_70685_l(this.field_70789_a)) {
                this.func_70785_a(this.field_70789_a, d);
            }
        } else {
            this.field_70789_a = null;
        }
        if (!this.field_70787_b && this.field_70789_a != null && (this.field_70786_d == null || this.field_70146_Z.nextInt(20) == 0)) {
            this.field_70786_d = this.field_70170_p.func_72865_a(this, this.field_70789_a, range, true, false, false, true);
        } else if (!this.field_70787_b && (this.field_70786_d == null && this.field_70146_Z.nextInt(180) == 0 || this.field_70146_Z.nextInt(120) == 0 || this.field_70788_c > 0) && this.field_70708_bq < 100) {
            this.func_70779_j();
        }
        this.field_70125_A = 0.0F;
        if (this.field_70786_d != null && this.field_70146_Z.nextInt(100) != 0) {
            Vec3 p = this.field_70786_d.func_75878_a(this);
            double reach = (double) (this.field_70130_N * 2.0F);
            while (p != null && p.func_72445_d(this.field_70165_t, p.field_72448_b, this.field_70161_v) < reach * reach) {
                this.field_70786_d.func_75875_a();
                if (this.field_70786_d.func_75879_b()) {
                    p = null;
                    this.field_70786_d = null;
                } else {
                    p = this.field_70786_d.func_75878_a(this);
                }
            }
            this.field_70703_bu = false;
            if (p != null) {
                double dx = p.field_72450_a - this.field_70165_t;
                double dz = p.field_72449_c - this.field_70161_v;
                double dy = p.field_72448_b - (double) MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.5D);
                float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
                float turn = MathHelper.func_76142_g(yaw - this.field_70177_z);
                this.field_70701_bs = (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
                turn = Math.max(-30.0F, Math.min(30.0F, turn));
                this.field_70177_z += turn;
                if (dy > 0.0D) {
                    this.field_70703_bu = true;
                }
            }
            if (this.field_70789_a != null) {
                this.func_70625_a(this.field_70789_a, 30.0F, 30.0F);
            }
            if (this.field_70123_F && !this.func_70781_l()) {
                this.field_70703_bu = true;
            }
        } else {
            super.func_70626_be();
            this.field_70786_d = null;
        }
    }
}
