// Stand-in for the host class net.minecraft.entity.EntityCreature (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityCreature extends EntityLiving {
    public static final AttributeModifier field_110181_i = new AttributeModifier(UUID.fromString("6a3c1f0e-2b7d-4e59-9c1a-5d8e7f402b11"), "flee speed", 2.0D, 2);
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
        // The game tries ten such spots and path-finds to the one with the best block path weight;
        // here one is taken as a bare point.
        int x = MathHelper.func_76128_c(this.field_70165_t + this.field_70146_Z.nextInt(13) - 6.0D);
        int y = MathHelper.func_76128_c(this.field_70163_u + this.field_70146_Z.nextInt(7) - 3.0D);
        int z = MathHelper.func_76128_c(this.field_70161_v + this.field_70146_Z.nextInt(13) - 6.0D);
        this.field_70786_d = new PathEntity(new PathPoint[] {new PathPoint(x, y, z)});
    }

    /** Old AI: finds a target, attacks it (attackEntity with the distance) when it can be seen, and heads for it. */
    protected void func_70626_be() {
        if (this.field_70789_a == null || !this.field_70789_a.func_70089_S()) {
            this.field_70789_a = this.func_70782_k();
        }
        Entity target = this.field_70789_a;
        if (target == null) {
            super.func_70626_be();
            return;
        }
        if (this.func_70685_l(target)) {
            this.func_70785_a(target, target.func_70032_d(this));
        }
        // The game walks field_70786_d here; this stub only faces the target.
        this.field_70177_z = (float) (Math.atan2(target.field_70161_v - this.field_70161_v, target.field_70165_t - this.field_70165_t) * 180.0D / Math.PI) - 90.0F;
        this.field_70701_bs = (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
    }
}
