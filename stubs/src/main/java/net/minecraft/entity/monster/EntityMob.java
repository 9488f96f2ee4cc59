// Stand-in for the host class net.minecraft.entity.monster.EntityMob (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentThorns;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityMob extends EntityCreature implements IMob {
    public EntityMob(World world) {
        super(world);
        this.field_70728_aV = 5;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111264_e);
    }

    /** The nearest visible non-creative player within 16 blocks. */
    protected Entity func_70782_k() {
        EntityPlayer best = null;
        double bestDist = 256.0D;
        for (Object o : this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(16.0D, 16.0D, 16.0D))) {
            EntityPlayer p = (EntityPlayer) o;
            double d = this.func_70068_e(p);
            if (!p.field_71075_bZ.field_75098_d && p.func_70089_S() && d < bestDist) {
                bestDist = d;
                best = p;
            }
        }
        return best != null && this.func_70685_l(best) ? best : null;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_85032_ar()) {
            return false;
        }
        if (super.func_70097_a(source, amount)) {
            Entity attacker = source.func_76346_g();
            if (this.field_70153_n != attacker && this.field_70154_o != attacker && attacker != this) {
                this.field_70789_a = attacker;
            }
            return true;
        }
        return false;
    }

    /** Hits the target with the attack damage attribute, knockback and thorns. */
    public boolean func_70652_k(Entity target) {
        float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        int knockback = 0;
        if (target instanceof EntityLivingBase) {
            knockback += EnchantmentHelper.func_77507_b(this, (EntityLivingBase) target);
        }
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) {
            if (knockback > 0) {
                target.field_70159_w += (double) (-MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F) * (float) knockback * 0.5F);
                target.field_70181_x += 0.1D;
                target.field_70179_y += (double) (MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F) * (float) knockback * 0.5F);
                this.field_70159_w *= 0.6D;
                this.field_70179_y *= 0.6D;
            }
            if (target instanceof EntityLivingBase) {
                EnchantmentThorns.func_92096_a(this, (EntityLivingBase) target, this.field_70146_Z);
            }
            this.func_130011_c(target);
        }
        return hit;
    }

    /** Melee: hits when the attack timer is ready, closer than 2 blocks and overlapping vertically. */
    protected void func_70785_a(Entity target, float distance) {
        if (this.field_70724_aR <= 0 && distance < 2.0F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e) {
            this.field_70724_aR = 20;
            this.func_70652_k(target);
        }
    }

    public boolean func_70601_bi() {
        return this.field_70170_p.field_73013_u > 0 && super.func_70601_bi();
    }
}
