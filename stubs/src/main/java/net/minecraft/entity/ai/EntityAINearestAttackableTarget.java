// Stand-in for the host class net.minecraft.entity.ai.EntityAINearestAttackableTarget (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Picks the nearest suitable entity of the class within the follow range. */
public class EntityAINearestAttackableTarget extends EntityAITarget {
    private final Class targetClass;
    private final int chance;
    private final IEntitySelector selector;
    private EntityLivingBase target;

    public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight) {
        this(owner, targetClass, chance, checkSight, false, null);
    }

    /**
     * nearbyOnly is ignored here; in the game it limits the owner to targets it can reach by a
     * short path.
     */
    public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly, IEntitySelector selector) {
        super(owner, checkSight);
        this.targetClass = targetClass;
        this.chance = chance;
        this.selector = selector;
        this.func_75248_a(1);
    }

    public boolean func_75250_a() {
        if (this.chance > 0 && this.field_75299_d.func_70681_au().nextInt(this.chance) != 0) {
            return false;
        }
        double range = this.func_111175_f();
        List list = this.field_75299_d.field_70170_p.func_72872_a(this.targetClass, this.field_75299_d.field_70121_D.func_72314_b(range, 4.0D, range));
        EntityLivingBase best = null;
        double bestDist = Double.MAX_VALUE;
        for (Object o : list) {
            if (!(o instanceof EntityLivingBase)) {
                continue;
            }
            EntityLivingBase e = (EntityLivingBase) o;
            if (this.selector != null && !this.selector.func_82704_a(e)) {
                continue;
            }
            if (!this.func_75296_a(e, false)) {
                continue;
            }
            double d = this.field_75299_d.func_70068_e(e);
            if (d < bestDist) {
                bestDist = d;
                best = e;
            }
        }
        this.target = best;
        return best != null;
    }

    public void func_75249_e() {
        this.field_75299_d.func_70624_b(this.target);
        super.func_75249_e();
    }
}
