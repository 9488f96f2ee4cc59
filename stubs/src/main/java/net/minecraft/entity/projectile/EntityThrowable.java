// Stand-in for the host class net.minecraft.entity.projectile.EntityThrowable (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.projectile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** Flies by its motion with gravity; hitting a block or another entity calls onImpact. */
public abstract class EntityThrowable extends Entity implements IProjectile {
    protected EntityLivingBase thrower;

    public EntityThrowable(World world) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World world, EntityLivingBase thrower) {
        super(world);
        this.thrower = thrower;
        this.func_70105_a(0.25F, 0.25F);
        this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + (double) thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
        this.field_70165_t -= (double) (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
        this.field_70163_u -= 0.10000000149011612D;
        this.field_70161_v -= (double) (MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        this.field_70129_M = 0.0F;
        float f = 0.4F;
        this.field_70159_w = (double) (-MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * f);
        this.field_70179_y = (double) (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * f);
        this.field_70181_x = (double) (-MathHelper.func_76126_a(this.field_70125_A / 180.0F * (float) Math.PI) * f);
        this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, 1.5F, 1.0F);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
        this.func_70107_b(x, y, z);
        this.field_70129_M = 0.0F;
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        float len = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / (double) len * (double) velocity;
        y = y / (double) len * (double) velocity;
        z = z / (double) len * (double) velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float h = MathHelper.func_76133_a(x * x + z * z);
        this.field_70126_B = this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70127_C = this.field_70125_A = (float) (Math.atan2(y, (double) h) * 180.0D / Math.PI);
    }

    protected abstract void func_70184_a(MovingObjectPosition hit);

    public void func_70071_h_() {
        super.func_70071_h_();
        MovingObjectPosition hit = null;
        double len = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
        int steps = Math.max(1, (int) Math.ceil(len * 4.0D));
        for (int i = 1; i <= steps && hit == null; ++i) {
            double t = (double) i / (double) steps;
            double px = this.field_70165_t + this.field_70159_w * t;
            double py = this.field_70163_u + this.field_70181_x * t;
            double pz = this.field_70161_v + this.field_70179_y * t;
            int bx = MathHelper.func_76128_c(px);
            int by = MathHelper.func_76128_c(py);
            int bz = MathHelper.func_76128_c(pz);
            int id = this.field_70170_p.func_72798_a(bx, by, bz);
            if (id > 0 && Block.field_71973_m[id] != null && !Block.field_71973_m[id].field_72018_cp.func_76224_d()) {
                Vec3 at = this.field_70170_p.func_82732_R().func_72345_a(px, py, pz);
                hit = new MovingObjectPosition(bx, by, bz, this.sideHit(bx, by, bz), at);
                break;
            }
            for (Object o : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72321_a(this.field_70159_w * t, this.field_70181_x * t, this.field_70179_y * t))) {
                Entity e = (Entity) o;
                if (e.func_70067_L() && (e != this.thrower || this.field_70173_aa >= 5)) {
                    hit = new MovingObjectPosition(e);
                    break;
                }
            }
        }
        if (hit != null) {
            this.func_70184_a(hit);
            if (this.field_70128_L) {
                return;
            }
        }
        this.func_70107_b(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        float drag = this.func_70090_H() ? 0.8F : 0.99F;
        this.field_70159_w *= (double) drag;
        this.field_70181_x *= (double) drag;
        this.field_70179_y *= (double) drag;
        this.field_70181_x -= 0.03D;
    }

    /** The face of the block entered, from the direction of motion (0 down .. 5 east). */
    private int sideHit(int bx, int by, int bz) {
        double ax = Math.abs(this.field_70159_w);
        double ay = Math.abs(this.field_70181_x);
        double az = Math.abs(this.field_70179_y);
        if (ay >= ax && ay >= az) {
            return this.field_70181_x < 0.0D ? 1 : 0;
        }
        if (ax >= az) {
            return this.field_70159_w < 0.0D ? 5 : 4;
        }
        return this.field_70179_y < 0.0D ? 3 : 2;
    }
}
