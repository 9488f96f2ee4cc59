/*
 * Defines a small Virus Bug variant with its own size, health and damage. When it has a target, it
 * hops toward it from medium range and bites only up close. Picking it yields mob egg damage 1.
 */
package alrimex.entity.living;

import alrimex.mod_AlriMex;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * The Virus Bug's small minion: a weaker Virus Bug that leaps and bites but summons no minions.
 */
public class APVEntityMinionbug extends APVEntityVirusbug
{
    public APVEntityMinionbug(World world)
    {
        super(world);
        this.func_70105_a(0.4F, 0.3F);
        this.field_70728_aV = 3;
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Gives it 6 health and 1 attack damage, set after the parent's values so these override
        // them.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    public ItemStack getPickedResult(MovingObjectPosition target)
    {
        return new ItemStack(mod_AlriMex.MEgg, 1, 1);
    }

    public String func_70023_ak()
    {
        // A custom name wins; otherwise the translated "Minion Bug" is used.
        return this.func_94056_bM() ? this.func_94057_bL() : StatCollector.func_74838_a("Minion Bug");
    }

    /**
     * Leaps at the target when at medium range and bites it when close.
     */
    protected void func_70785_a(Entity target, float distance)
    {
        // The branches split on distance alone. From 1.6 to 6 the bug may only leap, and off the
        // ground it does nothing there, so a bite needs a distance of at most 1.6.
        if (1.6D < (double)distance && distance < 6.0F)
        {
            if (this.field_70122_E)
            {
                double dx = target.field_70165_t - this.field_70165_t;
                double dz = target.field_70161_v - this.field_70161_v;
                float horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
                // Horizontal speed is 0.3 toward the target plus a fifth of the current speed:
                // with dx 3 and dz 4 (distance 5), the x part is 3/5 * 0.3 = 0.18 plus 0.2 of
                // motionX.
                this.field_70159_w = dx / (double)horizontalDistance * 0.5D * 0.600000011920929D + this.field_70159_w * 0.20000000298023224D;
                this.field_70179_y = dz / (double)horizontalDistance * 0.5D * 0.600000011920929D + this.field_70179_y * 0.20000000298023224D;
                this.field_70181_x = 0.4000000059604645D;
            }
        }
        else if (this.field_70724_aR <= 0 && distance < 2.0F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
        {
            // Sets a 20-tick wait before the next bite; the box check above requires the two
            // bodies to overlap in height.
            this.field_70724_aR = 20;
            this.func_70652_k(target);
        }
    }
}
