/*
 * Defines a hostile mob that keeps one target, picks the nearest visible non-creative player
 * within 20 blocks when it has none, and chases that target along a stored path. When a player
 * hits it, every instance of this class within 32 blocks takes that player as its target. The AI
 * tick in func_70626_be either defers to the inherited AI or steers along field_70786_d. Close
 * attacks go through func_70785_a with a 20-tick cooldown and then func_70652_k, which adds a
 * potion effect and throws the victim back.
 */
package alrimex.entity.living;

import alrimex.mod_AlriMex;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.StepSound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class APVEntitySerupinea extends EntityMob implements IMob
{
	/**
	 * Current path toward the target. Null hands the tick to the inherited AI in func_70626_be.
	 * The path is rebuilt now and then and is cleared once its end is reached.
	 */
	private PathEntity field_70786_d;

    public APVEntitySerupinea(World world)
    {
        super(world);
        this.func_70105_a(0.9F, 0.9F);
        this.field_70728_aV = 8;
		field_70138_W = 1.0f;
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // The second value, 0.65, is read back in func_70626_be as field_70701_bs while following
        // a path.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.65D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4);
    }

	@Override
    protected void func_70069_a(float distance)
	{
		// The Forge hook may lower the distance. A result of zero or less ends handling with no
		// damage and no sound.
		distance = net.minecraftforge.common.ForgeHooks.onLivingFall(this, distance);
        if (distance <= 0)
        {
            return;
        }
        
        // Damage comes from the distance less 5 blocks, so only falls past 5 can hurt. A 12 block
        // fall leaves 7, which is over 4, so the big sound plays.
        int damage = MathHelper.func_76123_f(distance - 5f);
        if(damage > 0)
        {
            if (damage > 4)
            {
                field_70170_p.func_72956_a(this, "damage.fallbig", 1.0F, 1.0F);
            }
            else
            {
                field_70170_p.func_72956_a(this, "damage.fallsmall", 1.0F, 1.0F);
            }
        
            func_70097_a(DamageSource.field_76379_h, damage);
            
            // Reads the block id just below the feet to play that block's step sound. An id of 0
            // skips the sound.
            int id = field_70170_p.func_72798_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - 0.2f - field_70129_M), MathHelper.func_76128_c(field_70161_v));
            if (id > 0)
            {
                StepSound stepsound = Block.field_71973_m[id].field_72020_cn;
                field_70170_p.func_72956_a(this, stepsound.func_72675_d(), stepsound.func_72677_b() * 0.5F, stepsound.func_72678_c() * 0.75F);
            }
        }
	}

	@Override
    public String func_70023_ak()
    {
		// When func_94056_bM holds, the string from func_94057_bL replaces the translated fixed
		// key.
		if(func_94056_bM())
		{
			return func_94057_bL();
		}
        return StatCollector.func_74838_a("Serupinea");
    }    
    
	@Override
    public ItemStack getPickedResult(MovingObjectPosition target)
	{
		// Always the mod egg item with damage value 8, whatever the target.
		return new ItemStack(mod_AlriMex.MEgg, 1, 8);
	}

	@Override
    public boolean func_70097_a(DamageSource ds, float f)
    {
		// When func_85032_ar is true the hit is rejected before any bonus or change of target.
		if(func_85032_ar())
		{
			return false;
		}
        // Three specific vanilla sources get 1.5 times the amount plus 1, so 4 becomes 7.
        if(ds == DamageSource.field_76370_b || ds == DamageSource.field_76372_a || ds == DamageSource.field_76371_c)
        {
            f = f * 3f / 2f + 1f;
        }
        Entity entity = ds.func_76346_g();
        // Sources with no entity skip all target handling.
        if(entity == null)
        {
            return super.func_70097_a(ds, f);
        }
        // A hit from field_70153_n or field_70154_o is dropped and returns false without damage.
        if(field_70153_n == entity || field_70154_o == entity)
        {
            return false;
        }
        // Self-inflicted hits leave the target alone. Any other attacker becomes the target, even
        // one that is not a player.
        if(entity != this)
        {
            field_70789_a = entity;
            if(entity instanceof EntityPlayer)
            {
			    // Alert every nearby Serupinea to the attacking player
			    List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(32D, 32D, 32D));
			    // This overwrites targets that group members already had.
			    for(int i = 0; i < list.size(); i++)
			    {
			        Entity entity1 = (Entity)list.get(i);
			        if(entity1 instanceof APVEntitySerupinea)
			        {
			            ((APVEntitySerupinea)entity1).field_70789_a = entity;
			        }
			    }

            }
        }
        return super.func_70097_a(ds, f);
    }
        
    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return EnumCreatureAttribute.ARTHROPOD;
    }

    protected boolean func_70041_e_()
    {
        return true;
    }

    protected String func_70639_aQ()
    {
        return null;
    }

    protected String func_70621_aR()
    {
        return "mob.spider.say";
    }

    protected String func_70673_aS()
    {
        return "mob.silverfish.kill";
    }

    protected void func_70036_a(int i, int j, int k, int l)
    {
        field_70170_p.func_72956_a(this, "mob.chicken.step", 0.15F, 0.15F);
    }

    /**
     * Empty body, so calls to func_70653_a have no effect on this entity.
     */
    public void func_70653_a(Entity entity, float f, double d, double d1) {}

    public int func_70658_aO()
    {
        return 4;
    }

    protected void func_70628_a(boolean flag, int i)
    {
        // Drop counts grow with i. With i = 0, nextInt(3) drops 0 to 2 vanilla items, and
        // nextInt(2) drops 0 or 1 mod silver stack with damage 2.
        int j = field_70146_Z.nextInt(3 + i);
        for(int k = 0; k < j; k++)
        {
            func_70025_b(Item.field_77737_bm.field_77779_bT, 1);
        }

        j = field_70146_Z.nextInt(2 + i);
        for(int l = 0; l < j; l++)
        {
            func_70099_a(new ItemStack(mod_AlriMex.silver.field_77779_bT, 1, 2), 0.0f);
        }
    }

    public void func_70636_d()
    {
        // Jumps only when field_72995_K is false, a target exists, and both field_70122_E and
        // field_70123_F are set. The jump happens before the inherited update runs.
        if(!field_70170_p.field_72995_K && this.field_70789_a != null && field_70122_E && this.field_70123_F)
        {
            func_70664_aZ();
        }
        super.func_70636_d();
    }

    protected void func_70664_aZ()
    {
        // Fixed upward velocity of about 0.62. Under Potion.field_76430_j each amplifier level
        // adds 0.1, so amplifier 1 gives about 0.82.
        this.field_70181_x = 0.6199999868869781D;
        if(func_70644_a(Potion.field_76430_j))
        {
            this.field_70181_x += (float)(func_70660_b(Potion.field_76430_j).func_76458_c() + 1) * 0.1F;
        }
        if(func_70051_ag())
        {
            // Converts the angle from degrees to radians and, when func_70051_ag is true, adds a
            // 0.2 push along it.
            float f = field_70177_z * 0.017453292F;
            this.field_70159_w -= MathHelper.func_76126_a(f) * 0.2F;
            this.field_70179_y += MathHelper.func_76134_b(f) * 0.2F;
        }
        this.field_70160_al = true;
        // The Forge hook runs after the velocity is set, so listeners see the final motion.
        net.minecraftforge.common.ForgeHooks.onLivingJump(this);
    }

	@Override
	protected void func_70785_a(Entity entity, float f)
	{
		// Attacks only when the cooldown field_70724_aR has run out, f is under 1.2, and the two
		// boxes overlap vertically. Resetting the cooldown to 20 keeps hits 20 ticks apart.
		if(field_70724_aR <= 0 && f < 1.2F && entity.field_70121_D.field_72337_e > field_70121_D.field_72338_b && entity.field_70121_D.field_72338_b < field_70121_D.field_72337_e)
		{
			field_70724_aR = 20;
			func_70652_k(entity);
		}
	}

	@Override
    public boolean func_70652_k(Entity entity)
    {
        // The push only happens when the inherited attack reports success.
        if(super.func_70652_k(entity))
        {
            // Living victims get the Potion.field_76437_t effect for 100 ticks at amplifier 0.
            if (entity instanceof EntityLivingBase)
            {
                ((EntityLivingBase)entity).func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 100, 0));
            }
            double d8 = entity.field_70165_t - field_70165_t;
            double d9 = entity.field_70161_v - field_70161_v;
            entity.field_70160_al = true; 
            float f4 = MathHelper.func_76133_a(d8 * d8 + d9 * d9);
            float f5 = 0.4F;
            // Current motion is halved. Then 0.4 along the unit direction and 0.3 upward are
            // added, and only the horizontal parts are quadrupled. A still victim straight along x
            // ends with 1.6 horizontal and 0.3 vertical.
            entity.field_70159_w /= 2D;
            entity.field_70181_x /= 2D;
            entity.field_70179_y /= 2D;
            entity.field_70159_w += (d8 / (double)f4) * (double)f5;
            entity.field_70181_x += 0.3D;
            entity.field_70179_y += (d9 / (double)f4) * (double)f5;
            entity.field_70159_w *= 4.0D; 
            entity.field_70179_y *= 4.0D;
            return true;
        }
		return false;
    }

    public void func_70014_b(NBTTagCompound nbttagcompound)
    {
        super.func_70014_b(nbttagcompound);
    }

    public void func_70037_a(NBTTagCompound nbttagcompound)
    {
        super.func_70037_a(nbttagcompound);
    }

    /**
     * Always null. Targets are chosen by FindAttackTarget inside func_70626_be.
     */
    protected Entity func_70782_k()
    {
        return null;
    }

	// Nearest visible non-creative player within range
	protected Entity FindAttackTarget(Entity fromEntity)
    {
        List list = field_70170_p.func_72839_b(fromEntity, field_70121_D.func_72314_b(20D, 20D, 20D));
        // d8 holds the best squared distance, with -1 meaning none yet. d9 is a 20 block radius
        // that is squared before the compare.
        double d8 = -1D;
        double d9 = 20D;
        Entity entity3 = null;
        Class c1 = fromEntity.getClass();
        for(int j = 0; j < list.size(); j++)
        {
	        Entity entity2 = (Entity)list.get(j);
            Class c2 = entity2.getClass();
	        // Skips non-living entities and anything of exactly the caller's class. Subclass
	        // instances have a different class and are not skipped.
	        if(!(entity2 instanceof EntityLivingBase) || c2 == c1)
	        {
	            continue;
	        }
            // Players with field_75098_d set are skipped. Other living entities pass these checks
            // but only players can be chosen below.
            if((entity2 instanceof EntityPlayer) && ((EntityPlayer)entity2).field_71075_bZ.field_75098_d)
	        {
                continue;
            }
	        if(entity2 instanceof EntityPlayer)
	        {
		        // Squared distances are compared: a player 10 blocks away gives 100, which is
		        // inside 20 * 20 = 400.
		        double distance = entity2.func_70092_e(fromEntity.field_70165_t, fromEntity.field_70163_u, fromEntity.field_70161_v);
		        if((d9 < 0D || distance < d9 * d9) && (d8 == -1D || distance < d8))
		        {
		            d8 = distance;
		            entity3 = entity2;
		        }
            }
        }

        // Only the single nearest player is tested for sight. If it is hidden, null comes back
        // even when a farther visible player exists.
        if(entity3 != null)
        {
	        if(func_70685_l(entity3))
	        {
            	return entity3;
	        } else
	        {
    	        return null;
        	}
		}
    	return null;
    }
    
    protected void func_70626_be()
    {
        field_70170_p.field_72984_F.func_76320_a("ai");
        // field_70788_c counts down once per call. When it reaches zero, field_110181_i is removed
        // from the attribute later read as field_70701_bs.
        if(field_70788_c > 0 && --field_70788_c == 0)
        {
            AttributeInstance attributeinstance = func_110148_a(SharedMonsterAttributes.field_111263_d);
            attributeinstance.func_111124_b(field_110181_i);
        }
        field_70787_b = func_70780_i();
		float f8 = 20F;
        // With no target, it searches and paths to any find at once. With a target that passes
        // func_70089_S, it attacks when in sight. Otherwise the target is dropped.
        if(field_70789_a == null)
        {
	       	field_70789_a = FindAttackTarget(this);
        	if(field_70789_a != null)
        	{
            	field_70786_d = field_70170_p.func_72865_a(this, this.field_70789_a, f8, true, false, false, true);
	        }
        }
        else
        if(field_70789_a.func_70089_S())
        {
            float f2 = field_70789_a.func_70032_d(this);
            if(func_70685_l(field_70789_a)) {
                func_70785_a(field_70789_a, f2);
            }
        } else
        {
            field_70789_a = null;
        }
        field_70170_p.field_72984_F.func_76319_b();
        // With field_70787_b false and a target, the path is rebuilt when missing or on a 1 in 20
        // roll. Otherwise func_70779_j may run on a 1 in 180 roll with no path, a 1 in 120 roll,
        // or while field_70788_c is positive. Any of these need field_70787_b false and
        // field_70708_bq under 100.
        if(!this.field_70787_b && this.field_70789_a != null && (this.field_70786_d == null || field_70146_Z.nextInt(20) == 0))
        {
            this.field_70786_d = this.field_70170_p.func_72865_a(this, this.field_70789_a, f8, true, false, false, true);
        } else
        if(!this.field_70787_b && (this.field_70786_d == null && this.field_70146_Z.nextInt(180) == 0 || this.field_70146_Z.nextInt(120) == 0 || this.field_70788_c > 0) && this.field_70708_bq < 100)
        {
            func_70779_j();
        }
        int j = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.5D);
        func_70090_H();
        func_70058_J();
        this.field_70125_A = 0.0F;
        // With no path, or on a 1 in 100 roll, this tick goes to the inherited AI and the path is
        // discarded until a later tick rebuilds it.
        if(this.field_70786_d == null || this.field_70146_Z.nextInt(100) == 0)
        {
            super.func_70626_be();
            this.field_70786_d = null;
        } else
        {
            field_70170_p.field_72984_F.func_76320_a("followpath");
            Vec3 vec3d = this.field_70786_d.func_75878_a(this);
            // Waypoints closer than twice field_70130_N are consumed. The height comes from the
            // waypoint itself, so only x and z count. Finishing the path clears it.
            double d = this.field_70130_N * 2.0F;
            while(vec3d != null && vec3d.func_72445_d(this.field_70165_t, vec3d.field_72448_b, this.field_70161_v) < d * d)
            {
                this.field_70786_d.func_75875_a();
                if(this.field_70786_d.func_75879_b())
                {
                    vec3d = null;
                    this.field_70786_d = null;
                } else
                {
                    vec3d = this.field_70786_d.func_75878_a(this);
                }
            }

            this.field_70703_bu = false;
            if(vec3d != null)
            {
                double d1 = vec3d.field_72450_a - this.field_70165_t;
                double d2 = vec3d.field_72449_c - this.field_70161_v;
                // Any waypoint height above the floored box bottom plus 0.5 makes it jump.
                double d3 = vec3d.field_72448_b - (double)j;
                // Heading to the waypoint in degrees, shifted by 90. Turning is clamped to 30
                // degrees per tick, so a waypoint 100 degrees away takes four ticks: 30, 30, 30,
                // 10.
                float f3 = (float)((Math.atan2(d2, d1) * 180D) / Math.PI) - 90F;
                float f4 = MathHelper.func_76142_g(f3 - this.field_70177_z);
                this.field_70701_bs = (float)func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
                if(f4 > 30F)
                {
                    f4 = 30F;
                }
                if(f4 < -30F)
                {
                    f4 = -30F;
                }
                this.field_70177_z += f4;
                // With field_70787_b set and a target, it faces the target. The forward value is
                // split into sideways and forward parts by the angle between the path heading and
                // the target, so it strafes while following the path.
                if(this.field_70787_b && this.field_70789_a != null)
                {
                    double d4 = this.field_70789_a.field_70165_t - this.field_70165_t;
                    double d5 = this.field_70789_a.field_70161_v - this.field_70161_v;
                    float f5 = this.field_70177_z;
                    this.field_70177_z = (float)((Math.atan2(d5, d4) * 180D) / Math.PI) - 90F;
                    f4 = ((f5 - this.field_70177_z + 90F) * (float)Math.PI) / 180F;
                    this.field_70702_br = -MathHelper.func_76126_a(f4) * this.field_70701_bs * 1.0F;
                    this.field_70701_bs = MathHelper.func_76134_b(f4) * this.field_70701_bs * 1.0F;
                }
                if(d3 > 0D)
                {
                    this.field_70703_bu = true;
                }
            }
            if(this.field_70789_a != null)
            {
                func_70625_a(this.field_70789_a, 30F, 30F);
            }
            // Being blocked by field_70123_F while func_70781_l is false also triggers a jump.
            if(this.field_70123_F && !func_70781_l())
            {
                this.field_70703_bu = true;
            }
            field_70170_p.field_72984_F.func_76319_b();
        }
    }
}
