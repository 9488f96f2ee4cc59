/*
 * Hostile flying bug that fires APVEntityAcid at its targets and, once its time counter reaches
 * 100, seeks out nearby mobs and calls func_70078_a on one it touches. func_70619_bc keeps
 * currentFlightTarget and steers toward it every AI tick. With no field_70638_az target it wanders
 * or heads for a mob; with one it hovers above that target. The damage handler runs APVEntityBug's
 * filtering first and then sets field_70789_a itself. On the server the mob removes itself
 * whenever field_73013_u is 0.
 */
package alrimex.entity.living;

import alrimex.entity.APVEntityAcid;
import alrimex.mod_AlriMex;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class APVEntityFlyBug extends APVEntityBug implements IRangedAttackMob
{
	/**
	 * Counts server ticks up to 100 and then stays there. It gates both the mob search and the
	 * linking on contact. It is not written to NBT, so it restarts from 0 after loading.
	 */
	int time = 0;

	public APVEntityFlyBug(World world)
	{
		super(world);
		this.func_70105_a(0.7F, 0.7F);
		// Replaces the 5 set by APVEntityBug's constructor.
		this.field_70728_aV = 10;
		
		// The ranged attack task drives func_82196_d below. Its speed of 0.23 matches the
		// attribute set in func_110147_ax.
		this.field_70714_bg.func_75776_a(1, new EntityAIArrowAttack(this, 0.23D, 30, 16.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));

		// Retaliation comes first; players and golems share priority 2 as automatic targets.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityGolem.class, 0, false));
	}
	
	public ItemStack getPickedResult(MovingObjectPosition target)
	{
		return new ItemStack(mod_AlriMex.MEgg, 1, 2);
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
	}
	
	@Override
	protected void func_70069_a(float par1)
    {
    }
	
	@Override
	public String func_70023_ak()
    {
        return this.func_94056_bM() ? this.func_94057_bL() : StatCollector.func_74838_a("Fly Bug");
    }
	
	@Override
	public boolean func_70097_a(DamageSource damagesourc, float i)
    {
    	// While field_70154_o is set, damage from DamageSource.field_76368_d is refused before
    	// APVEntityBug scales or filters anything.
    	if (this.func_85032_ar()) 
		{
			return false;
		}
		else if (this.field_70154_o != null && damagesourc == DamageSource.field_76368_d)
		{
			return false;
		}
    	else
    	{
    		// The parent already returns false for linked attackers and other bugs and has already
    		// set field_70789_a. The checks below only run after it reports success.
    		if(super.func_70097_a(damagesourc, i))
    		{
				Entity entity = damagesourc.func_76346_g();
	
				// If the source has no entity, then whenever field_70154_o or field_70153_n is
				// null the comparison with null matches and the method returns true without
				// touching field_70789_a.
				if ((this.field_70154_o == entity) || (this.field_70153_n == entity) || (entity instanceof APVEntityBug))
				{
					return true;
				}
				
				if (entity != this)
				{
					this.field_70789_a = entity;
				}
	
				return true;
    		}
			
			return false;
		}
	}
	
	@Override
	protected void func_70064_a(double par1, boolean par3) {}
	
	@Override
	protected boolean func_70650_aV()
	{
		return true;
    }
	
	@Override
	public void func_70071_h_()
    {
        super.func_70071_h_();

        // While func_70090_H is true, field_70181_x is forced to 0.1 each tick instead of being
        // damped.
        if (this.func_70090_H())
        {
            this.field_70181_x = 0.1D;
        }
        else
        {
            this.field_70181_x *= 0.7000000238418579D;
        }
        // Only counted where field_72995_K is false, so the client copy stays at 0.
        if(!field_70170_p.field_72995_K && time < 100){time ++; }
    }
	
	@Override
    protected void func_70619_bc()
    {
		super.func_70619_bc();
		
		// func_70106_y only marks the entity here; the rest of this method still runs on this
		// tick.
		if (!field_70170_p.field_72995_K && field_70170_p.field_73013_u == 0)
        {
            this.func_70106_y();
        }
		
        // With no target it wanders or looks for a mob to reach. Otherwise it picks points around
        // the target.
        if (this.func_70638_az() == null)
        {
            if (this.currentFlightTarget != null && (!this.field_70170_p.func_72799_c(this.currentFlightTarget.field_71574_a, this.currentFlightTarget.field_71572_b, this.currentFlightTarget.field_71573_c) || this.currentFlightTarget.field_71572_b < 1))
            {
                this.currentFlightTarget = null;
            }
            
            // Once grown, look for a nearby visible mob to fly to and pick up
            if (time >= 100 && this.field_70153_n == null && this.field_70154_o == null && ((this.currentFlightTarget == null || this.field_70146_Z.nextInt(50) == 0)))
            {
            	// The search box grows by 5 on x and z and 16 on y. The first match in list order
            	// wins, not the closest one.
            	List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(5D, 16D, 5D));
            	
        		for (Iterator iterator = list.iterator(); iterator.hasNext();)
        		{
        			Entity entity = (Entity) iterator.next();
        			
        			if(entity instanceof EntityLivingBase)
        			{
        				EntityLivingBase entityLiving = (EntityLivingBase)entity;
        				if(entityLiving.field_70153_n == null && entityLiving.field_70154_o == null && entityLiving instanceof EntityMob 
        					&& !(entityLiving instanceof APVEntityFlyBug) && func_70685_l(entityLiving))
        				{
	        				// Stores the mob's truncated position at this moment. Later moves of
	        				// that mob are not followed until the next search.
	        				this.currentFlightTarget = new ChunkCoordinates((int)entityLiving.field_70165_t, (int)entityLiving.field_70163_u, (int)entityLiving.field_70161_v);
	        				break;
        				}
        			}
        		}
            }

            // This also runs right after a search, so a mob found closer than 4, or a 1-in-30
            // roll, swaps it straight away for a random wander point.
            if (this.currentFlightTarget == null || this.field_70146_Z.nextInt(30) == 0 || this.currentFlightTarget.func_71569_e((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v) < 4.0F)
            {
                this.currentFlightTarget = new ChunkCoordinates((int)this.field_70165_t + this.field_70146_Z.nextInt(7) - this.field_70146_Z.nextInt(7), (int)this.field_70163_u + this.field_70146_Z.nextInt(6) - 2, (int)this.field_70161_v + this.field_70146_Z.nextInt(7) - this.field_70146_Z.nextInt(7));
            }
        }
        else if (this.currentFlightTarget == null || this.field_70146_Z.nextInt(30) == 0 || this.currentFlightTarget.func_71569_e((int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v) < 4.0F)
        {
            // Offsets are -13..13 on x and z and +2..+5 on y, so it circles above field_70638_az
            // rather than on it.
            this.currentFlightTarget = new ChunkCoordinates((int)this.func_70638_az().field_70165_t + this.field_70146_Z.nextInt(14) - this.field_70146_Z.nextInt(14), (int)this.func_70638_az().field_70163_u + this.field_70146_Z.nextInt(4) + 2, (int)this.func_70638_az().field_70161_v + this.field_70146_Z.nextInt(14) - this.field_70146_Z.nextInt(14));
        }
        
            double d = (this.currentFlightTarget.field_71574_a + 0.5D) - this.field_70165_t;
            double d1 = ((double)this.currentFlightTarget.field_71572_b + 0.10000000000000001D) - this.field_70163_u;
            double d2 = (this.currentFlightTarget.field_71573_c + 0.5D) - this.field_70161_v;
            // The horizontal pull is 0.02, slower than APVEntityButterfly's 0.067. From rest,
            // field_70159_w gains 0.01 on the first tick.
            this.field_70159_w += (Math.signum(d) * 0.5D - this.field_70159_w) * 0.02000000149011612D;
            this.field_70181_x += (Math.signum(d1) * 0.69999998807907104D - this.field_70181_x) * 0.10000000149011612D;
            this.field_70179_y += (Math.signum(d2) * 0.5D - this.field_70179_y) * 0.02000000149011612D;
            float f = (float)(Math.atan2(this.field_70179_y, this.field_70159_w) * 180D / Math.PI) - 90F;
            float f1 = MathHelper.func_76142_g(f - this.field_70177_z);
            this.field_70701_bs = 0.5F;

            this.field_70177_z += f1 * 1F;
    }

	@Override
	protected void func_82167_n(Entity entity)
    {
		
		// Links only when neither side is already linked through field_70154_o or field_70153_n,
		// the other is an EntityMob but not a fly bug, and time has reached 100.
		if(this.field_70154_o == null && this.field_70153_n == null && entity.field_70154_o == null && entity.field_70153_n == null
		  && (entity instanceof EntityMob) && !(entity instanceof APVEntityFlyBug) && time >= 100)
		{
			this.func_70078_a(entity);
		}

		
		// Called whether or not linking happened.
		super.func_82167_n(entity);
    }
	
   /**
    * Starts null and is refreshed inside func_70619_bc on every AI tick. It is not saved.
    */
   private ChunkCoordinates currentFlightTarget;
   
   public double func_70033_W()
   {
       // Example: with field_70154_o set and field_70129_M 0.1, this returns 0.65.
       return this.field_70154_o != null ? (double)this.field_70129_M + 0.55D : (double)this.field_70129_M;
   }
   
   /**
    * Returns the sound this mob makes while it's alive.
    */
   protected String func_70639_aQ()
   {
       return "mob.silverfish.say";
   }

   /**
    * Returns the sound this mob makes when it is hurt.
    */
   protected String func_70621_aR()
   {
       return "mob.spider.say";
   }

   /**
    * Returns the sound this mob makes on death.
    */
   protected String func_70673_aS()
   {
       return "mob.silverfish.kill";
   }

   /**
    * Drops this mob's loot on death.
    */
   protected void func_70628_a(boolean par1, int par2)
   {
       // nextInt(5) - 3 gives -3..1, and a negative count drops nothing. With par2 0, only 1 roll
       // in 5 drops a single virusseed; with par2 2 it can reach 3.
       int n = field_70146_Z.nextInt(5)-3+field_70146_Z.nextInt(1+par2);
       for(int i = 0;i<n;i++)
       {
           this.func_70025_b(mod_AlriMex.virusseed.field_77779_bT, 1);
       }

       // Storage count is nextInt(1 + par2) plus one on a 4-in-10 roll (nextInt(10) values 6 to
       // 9).
       n = field_70146_Z.nextInt(1+par2);
       if (field_70146_Z.nextInt(10)>5)
       {
           n++;
       }
       for(int i = 0;i<n;i++)
       {
           this.func_70099_a(new ItemStack(mod_AlriMex.storage.field_77779_bT, 1, 0), 0.0F);
       }

       // If this roll fails, n keeps the storage count from above. Example: 2 storage items,
       // failed roll, par2 0 gives 2 wings.
       if (field_70146_Z.nextInt(10)>5)
       {
           n = 1;
       }
       n += field_70146_Z.nextInt(1+par2);
       for(int i = 0;i<n;i++)
       {
           this.func_70099_a(new ItemStack(mod_AlriMex.wing.field_77779_bT, 1, 0), 0.0F);
       }

       // Reset so the final drop starts from 0: 1 in 5 gives one, 1 in 4 of those gives two, plus
       // nextInt(1 + par2).
       n = 0;

       if(field_70146_Z.nextInt(5)==0)
       {
           n = 1;
           if(field_70146_Z.nextInt(4)==0)
           {
               n++;
           }
       }
       
       n += field_70146_Z.nextInt(1+par2);
       for(int i = 0;i<n;i++)
       {
           this.func_70025_b(Item.field_77747_aY.field_77779_bT, 1);
       }
   }

   public boolean func_70617_f_()
   {
       return false;
   }
   
   @Override
   public void func_82196_d(EntityLivingBase par1EntityLiving, float par2)
   {
       // Projectiles are only created and spawned where field_72995_K is false.
       if(!field_70170_p.field_72995_K)
       {
           APVEntityAcid entityacid = new APVEntityAcid(field_70170_p, this, this.field_70154_o);
           
           double d = 2D;
           entityacid.field_70125_A -= -20F;
           // Adds the target's field_70159_w and field_70179_y to its position, leading it by one
           // tick of motion.
           double d1 = par1EntityLiving.field_70165_t + par1EntityLiving.field_70159_w - field_70165_t;
           // Aims 1.1 below the target's func_70047_e height and then adds d (2) back.
           double d2 = (par1EntityLiving.field_70163_u + (double)par1EntityLiving.func_70047_e()) - 1.1000000238418579D - field_70163_u + d;
           double d3 = par1EntityLiving.field_70161_v + par1EntityLiving.field_70179_y - field_70161_v;
           float f1 = MathHelper.func_76133_a(d1 * d1 + d3 * d3);
           // When func_70068_e is under 600, 0.5 is taken from the height offset.
           if(this.func_70068_e(par1EntityLiving)<600D)
           {
           	d2-=0.5D;
           }

           // Adds a fifth of the horizontal distance to the height for an arc: at distance 10 this
           // is +2.
           entityacid.setThrowableHeading(d1, d2 + (double)(f1 * 0.2F), d3, 0.75F, 8.0F);
           field_70170_p.func_72838_d(entityacid);
       }
   }
	
	@Override
	public boolean func_70601_bi()
	{
		MathHelper.func_76128_c(this.field_70165_t);
		MathHelper.func_76128_c(this.field_70121_D.field_72338_b);
		MathHelper.func_76128_c(this.field_70161_v);

		// When Bugspawntype is true, the free-space test uses the bounding box grown by 0.2 on x
		// and z. Both branches end with the parent's spawn check.
		if(mod_AlriMex.Bugspawntype)
		{
			// Needs free space without entities, blocks or liquid around it
            if (field_70170_p.func_72855_b(field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D)) && this.field_70170_p.func_72945_a(this, field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D)).isEmpty() && !this.field_70170_p.func_72953_d(field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D)))
            {
            	return super.func_70601_bi();
            }

            return false;
        }else
        {
        	return super.func_70601_bi();
        }
    }
}
