/*
 * Abstract base for hostile arthropod mobs. Its damage handler returns false while func_85032_ar
 * holds, raises damage from three fixed sources, and refuses damage whose source entity is in
 * field_70154_o or field_70153_n or is another APVEntityBug. Any other source entity, except
 * itself, becomes field_70789_a. Effects with one potion id are always rejected.
 */
package alrimex.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class APVEntityBug extends EntityMob implements IMob
{
	public APVEntityBug(World world)
	{
		super(world);
		this.field_70728_aV = 5;
	}

	@Override
	public boolean func_70097_a(DamageSource damagesourc, float i)
	{
		if (this.func_85032_ar()) 
		{
			return false;
		}
		else
		{
			if((damagesourc == DamageSource.field_76371_c) || (damagesourc == DamageSource.field_76372_a)|| (damagesourc == DamageSource.field_76370_b))
			{
				// Example: 4 damage from one of these sources becomes 3*4/2 + 1 = 7.
				i = 3*i/2 + 1;
			}
			
			Entity entity = damagesourc.func_76346_g();

			if (entity != null)
			{
				// Damage with no source entity skips this filter and reaches the parent unchanged
				// apart from the scaling above.
				if ((this.field_70154_o != entity) && (this.field_70153_n != entity) && ((!(entity instanceof APVEntityBug))))
				{
					if (entity != this)
					{
						this.field_70789_a = entity;
					}

					return super.func_70097_a(damagesourc, i);
				}
				else
				{
					return false;
				}
			}

			return super.func_70097_a(damagesourc, i);
		}
	}
	
	// Cobwebs do not slow this entity down.
	public void func_70110_aj()
    {
    }
	
	@Override
	public boolean func_70687_e(PotionEffect var1)
    {
        return var1.func_76456_a() == Potion.field_76436_u.field_76415_H ? false : super.func_70687_e(var1);
    }
	
	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.ARTHROPOD;
	}

}
