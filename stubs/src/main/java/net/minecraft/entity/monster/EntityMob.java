// Stand-in for the host class net.minecraft.entity.monster.EntityMob (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityMob extends EntityCreature implements IMob {
    public EntityMob(World world) {
        super(world);
        this.field_70728_aV = 5;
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

    /** Damage; the attacker becomes the target. */
    public boolean func_70097_a(DamageSource source, float amount) {
        if (!super.func_70097_a(source, amount)) {
            return false;
        }
        Entity attacker = source.func_76346_g();
        if (attacker != null && attacker != this) {
            this.field_70789_a = attacker;
        }
        return true;
    }

    /** Hits the target with the attack damage attribute. */
    public boolean func_70652_k(Entity target) {
        return target.func_70097_a(DamageSource.func_76358_a(this), (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
    }

    /** Melee: hits when the attack timer is ready and the target is closer than 2 blocks. */
    protected void func_70785_a(Entity target, float distance) {
        if (this.field_70724_aR <= 0 && distance < 2.0F) {
            this.field_70724_aR = 20;
            this.func_70652_k(target);
        }
    }

    public boolean func_70601_bi() {
        return this.field_70170_p.field_73013_u > 0 && super.func_70601_bi();
    }
}
