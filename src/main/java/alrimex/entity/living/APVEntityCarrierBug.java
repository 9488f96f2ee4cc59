/*
 * Defines a Minecraft living entity, a subclass of APVEntityBug, that picks its own targets, walks
 * paths to them, fires APVEntityTelepo or APVEntityPoisonNeedle projectiles from range and runs a
 * timed close-range cycle. func_70626_be finds a target with FindAttackTarget, passes it to
 * func_70785_a on each call and steers along field_70786_d. func_70785_a raises byte slot 17 when
 * the target is within 10, which makes func_70636_d count time up through a particle burst, a pull
 * phase and an effects burst that can move victims through teleportRandomly and teleportTo. Slot
 * 18 holds a carried value that is saved to NBT, is cleared when an APVWorldGenBigTree is grown in
 * biome BF, and adds a drop in func_70628_a.
 */
package alrimex.entity.living;

import alrimex.biome.APVWorldGenBigTree;
import alrimex.entity.APVEntityPoisonNeedle;
import alrimex.entity.APVEntityTelepo;
import alrimex.mod_AlriMex;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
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
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenerator;

public class APVEntityCarrierBug extends APVEntityBug
{
    /**
     * Path followed in func_70626_be; set when a target is found, refreshed on about 1 call in 20,
     * and nulled when its last point is reached or when the superclass takes over.
     */
    private PathEntity field_70786_d;
    /**
     * Phase counter of the close-range cycle, stepped once per func_70636_d call; after a reset to
     * -80 it needs 80 increments to reach 0 again.
     */
    private int time = 0;
    /**
     * Counts func_70626_be calls in which the current target was not visible; it is cleared only
     * when it passes 150 and the target is dropped.
     */
    private int unseenTime = 0;
    private boolean pt = false;
    /**
     * Written into attribute field_111263_d on every func_70636_d call: 0 within 36 of the target,
     * else 0.800000011920929.
     */
    private double moveSpeed = 0.8D;

    public APVEntityCarrierBug(World par1World)
    {
        super(par1World);
        this.func_70105_a(1.4F, 1.5F);
        this.field_70138_W = 2.0F;
        field_70728_aV = 15;
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Base value 42 for field_111267_a; the 0.8 for field_111263_d is only a starting value,
        // since func_70636_d overwrites it with moveSpeed on every call.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(42.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8D);
    }

    public ItemStack getPickedResult(MovingObjectPosition target)
    {
        // Always metadata 5 of mod_AlriMex.MEgg, whatever part of the entity was targeted.
        return new ItemStack(mod_AlriMex.MEgg, 1, 5);
    }

    public String func_70023_ak()
    {
        // A name from func_94057_bL is used when func_94056_bM is true; otherwise the key "Carrier
        // Bug" goes through StatCollector.
        return func_94056_bM() ? func_94057_bL() : StatCollector.func_74838_a("Carrier Bug");
    }

    protected void func_70088_a()
    {
        // Slot 16 holds bit flags (bit 0 read by isBesideClimbableBlock), slot 17 the close-range
        // flag set in func_70785_a, and slot 18 the carried value; all three start at 0 and must
        // be registered before the getters and setters below are used.
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, new Byte((byte)0));
        field_70180_af.func_75682_a(17, (byte) 0);
		field_70180_af.func_75682_a(18, new Byte((byte)0));
    }

    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
		// Written as a short under "carried" and read back by func_70037_a through setCarried,
		// which masks it to 8 bits.
		nbt.func_74777_a("carried", (short)getCarried());
    }

    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
		
        this.setCarried((nbt.func_74765_d("carried")));
    }
	
	/**
	 * sets this entity's carried state.
	 */
	public void setCarried(int carried)
	{
		// Only the low 8 bits are kept, so setCarried(300) stores 44 (300 - 256).
		this.field_70180_af.func_75692_b(18, (byte)(carried & 255));
	}

	/**
	 * gets this entity's carried state.
	 */
	public int getCarried()
	{
		return this.field_70180_af.func_75683_a(18);
	}

    public void func_70636_d()
    {
		// The block-changing branches run only when field_72995_K is false and the "mobGriefing"
		// game rule is on; the speed and time logic further down runs in every case.
		if(!field_70170_p.field_72995_K && field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
		{
			BiomeGenBase biome = this.field_70170_p.func_72807_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70161_v));
			// Tree planting and block placing happen only while field_70789_a holds no target.
			if(field_70789_a == null)
			{
				if(getCarried() == 0)
				{
					// With nothing carried, each call has a 1 in 400 chance of setting carried to
					// 1.
					if(field_70146_Z.nextInt(400) == 0)
					{
						setCarried(1);
					}
				}
				else
				{
					// While carrying and standing in biome mod_AlriMex.BF, 1 call in 40 tries a
					// random column within 2 blocks on x and z, at this entity's floored y.
					if(biome == mod_AlriMex.BF && field_70146_Z.nextInt(40) == 0)
					{
						int blockX = MathHelper.func_76128_c(this.field_70165_t - 2.0D + this.field_70146_Z.nextDouble() * 4.0D);
						int blockY = MathHelper.func_76128_c(this.field_70163_u);
						int blockZ = MathHelper.func_76128_c(this.field_70161_v - 2.0D + this.field_70146_Z.nextDouble() * 4.0D);
						int blockId = field_70170_p.func_72798_a(blockX, blockY, blockZ);
						WorldGenerator worldGen = new APVWorldGenBigTree(true, 0);
						
						// The && chain short-circuits, so APVWorldGenBigTree only runs once the
						// spot passes func_72937_j, has block id 0 and passes GTree.func_71854_d;
						// carried returns to 0 only when generation reports success, otherwise a
						// later call tries again.
						if(this.field_70170_p.func_72937_j(blockX, blockY, blockZ) && blockId == 0 && mod_AlriMex.GTree.func_71854_d(this.field_70170_p, blockX, blockY, blockZ) && (worldGen.func_76484_a(field_70170_p, field_70146_Z, blockX, blockY, blockZ)))
						{
							setCarried(0);
						}
					}
				}
				// Independently of carried, 1 call in 1000 picks a random block within 2 on x and
				// z and from 0 up to 3 above the feet.
				if(field_70146_Z.nextInt(1000) == 0)
				{
					int blockX = MathHelper.func_76128_c(this.field_70165_t - 2.0D + this.field_70146_Z.nextDouble() * 4.0D);
					int blockY = MathHelper.func_76128_c(this.field_70163_u + this.field_70146_Z.nextDouble() * 3.0D);
					int blockZ = MathHelper.func_76128_c(this.field_70161_v - 2.0D + this.field_70146_Z.nextDouble() * 4.0D);
						
					int blockId = this.field_70170_p.func_72798_a(blockX, blockY, blockZ);
					// count scores the six face neighbours: 1 for each non-zero block id and 1
					// more when that neighbour's material is Material.field_76245_d.
					int count = 0;
					
					if(this.field_70170_p.func_72798_a(blockX + 1, blockY, blockZ) != 0)
					{
						count++;
						if(this.field_70170_p.func_72803_f(blockX + 1, blockY, blockZ) == Material.field_76245_d)
						{
							count++;
						}
					}
					if(this.field_70170_p.func_72798_a(blockX - 1, blockY, blockZ) != 0)
					{
						count++;
						if(this.field_70170_p.func_72803_f(blockX - 1, blockY, blockZ) == Material.field_76245_d)
						{
							count++;
						}
					}
					if(this.field_70170_p.func_72798_a(blockX, blockY + 1, blockZ) != 0)
					{
						count++;
						if(this.field_70170_p.func_72803_f(blockX, blockY + 1, blockZ) == Material.field_76245_d)
						{
							count++;
						}
					}
					if(this.field_70170_p.func_72798_a(blockX, blockY - 1, blockZ) != 0)
					{
						count++;
						if(this.field_70170_p.func_72803_f(blockX, blockY - 1, blockZ) == Material.field_76245_d)
						{
							count++;
						}
					}
					
					if(this.field_70170_p.func_72798_a(blockX, blockY, blockZ + 1) != 0)
					{
						count++;
						if(this.field_70170_p.func_72803_f(blockX, blockY, blockZ + 1) == Material.field_76245_d)
						{
							count++;
						}
					}
					if(this.field_70170_p.func_72798_a(blockX, blockY, blockZ - 1) != 0)
					{
						count++;
						if(this.field_70170_p.func_72803_f(blockX, blockY, blockZ - 1) == Material.field_76245_d)
						{
							count++;
						}
					}
					
					// Places Block.field_71955_W only into block id 0 with a score of at least 2,
					// e.g. two non-zero neighbours of another material, or one neighbour of that
					// material (1 + 1).
					if(blockId == 0 && count > 1)
					{
						this.field_70170_p.func_94575_c(blockX, blockY, blockZ, Block.field_71955_W.field_71990_ca);
					}
				}
			}
		}
		
        if(this.field_70789_a != null)
        {
        	float distance = this.field_70789_a.func_70032_d(this);
        	
        	// Standing still inside 36 lets the ranged attack in func_70785_a, which reaches 44,
        	// fire without closing in; beyond 36 or with no target the speed returns to
        	// 0.800000011920929.
        	if(distance <= 36F)
        	{
        		moveSpeed = 0D;
        	}
        	else
        	{
        		moveSpeed = 0.800000011920929D;
        	}
        }
        else
        {
        	moveSpeed = 0.800000011920929D;
        }
        // Applied on every call, replacing the attribute base each time.
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(moveSpeed);
        
        // time drives the close-range attack cycle: charge, pull (50-85), then burst
        if(field_70180_af.func_75683_a(17) == 1 || time >= 40)
        {
        	// Counts up while slot 17 is 1, and from 40 on it keeps counting even if slot 17
        	// drops, so a started cycle always runs to its reset.
        	time++;
        }
        else
        {
        	if(time > 0 && field_70180_af.func_75683_a(17) == 0 && time < 40)
        	{
        		// Below 40 with slot 17 cleared, the charge drains back toward 0 by one per call.
        		time--;
        	}
        	else if(time < 0 && field_70180_af.func_75683_a(17) == 0)
        	{
        		// Negative values climb by one per call whatever slot 17 holds, through this
        		// branch or the first.
        		time++;
        	}
        }

        if(time > 105)
        {
        	// Ending the cycle at 106 and restarting at -80 gives an 80-call wait before a new
        	// charge can pass 0.
        	time = -80;
        }
		if(time == 46)
		{
			// At exactly 46 the "apvsound.wind" sound plays at the target and the particle burst
			// is spawned.
			this.field_70170_p.func_72956_a(field_70789_a, "apvsound.wind", 1.0F, 1.0F);
			double r;
        	// 4 passes over a 7 by 4 by 7 grid (x and z from -3 to 3, y from 0 to 3) give 784
        	// "portal" particles, each at that offset from this entity with the negated offset
        	// plus r in [-0.25, 0.25) as its last three arguments, so they point back toward the
        	// entity.
        	for(int t = 0; t < 4; t++)
        	{
				for(int x = -3; x < 4; x++)
				{
					for(int y = 0; y < 4; y++)
					{
						for(int z = -3; z < 4; z++)
						{
							r = (field_70146_Z.nextDouble() - 0.5D) / 2D;
							double originX = (float)field_70165_t;
							double originY = (float)field_70163_u;
							double originZ = (float)field_70161_v;
								
							field_70170_p.func_72869_a("portal", originX + x, originY + y + 0.5D, originZ + z, -x + r, -y + r, -z + r);
        				}
        			}
				}
			}
		}

		if(time >= 50 && time <= 85)
		{
			// For time 50 to 85 (36 calls), every alive living entity that is not an APVEntityBug
			// inside the bounding box grown by 4.2, 4 and 4.2 has its field_70159_w and
			// field_70179_y reduced.
			List nearby = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(4.2D, 4D, 4.2D));
			for(int i = 0; i < nearby.size(); i++)
			{
				Entity other = (Entity)nearby.get(i);
				if(other instanceof EntityLivingBase && other.func_70089_S() && !(other instanceof APVEntityBug))
				{
					double dx = other.field_70165_t - this.field_70165_t;
					double dz = other.field_70161_v - this.field_70161_v;
					float dist = MathHelper.func_76133_a(dx * dx + dz * dz);
					
					// Subtracts 0.5 * 0.5 * 0.3 = 0.075 times the unit direction (dx/dist,
					// dz/dist) from this entity to the other one, plus 0.5 * 0.2 = 0.1 of this
					// entity's own field_70159_w and field_70179_y.
					other.field_70159_w -= 0.5D * (dx / dist * 0.5D * 0.300000011920929D + this.field_70159_w * 0.20000000298023224D);
					other.field_70179_y -= 0.5D * (dz / dist * 0.5D * 0.300000011920929D + this.field_70179_y * 0.20000000298023224D);
				}
			}
		}
		// The superclass update runs last, after speed and time are settled for this call.
		super.func_70636_d();
    }

    protected String func_70639_aQ()
    {
        // No sound for func_70639_aQ; the other two return spider and silverfish sound names, and
        // steps play "mob.spider.step" at volume 0.15.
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

    protected void func_70036_a(int x, int y, int z, int blockId)
    {
        this.func_85030_a("mob.spider.step", 0.15F, 1.0F);
    }

    public boolean isBesideClimbableBlock()
    {
        // Bit 0 of slot 16; func_70617_f_ returns the same flag.
        return (this.field_70180_af.func_75683_a(16) & 1) != 0;
    }

    public void setBesideClimbableBlock(boolean climbable)
    {
        byte var2 = this.field_70180_af.func_75683_a(16);

        if (climbable)
        {
            var2 |= 1;
        }
        else
        {
            // -2 has every bit set except bit 0, so only the climb bit is cleared and other bits
            // in slot 16 survive.
            var2 &= -2;
        }

        this.field_70180_af.func_75692_b(16, var2);
    }
	
	public boolean func_70617_f_()
	{
		return isBesideClimbableBlock();
	}
		
	protected void func_70628_a(boolean par1, int par2)
	{
		int i, n;
		// A GTreeID stack is dropped only when carried is positive.
		if(getCarried() > 0)
		{
			this.func_70099_a(new ItemStack(mod_AlriMex.GTreeID, 1, 0), 0F);
		}
        // nextInt(2 + par2) gives 0 to 1 + par2 items, e.g. up to 3 virusseed with par2 = 2; the
        // two storage loops work the same with metadata 0 (0 to 1 + par2) and metadata 2 (0 to 2 +
        // par2).
        for(i = 0, n = this.field_70146_Z.nextInt(2 + par2); i < n; ++i)
        {
            this.func_70025_b(mod_AlriMex.virusseed.field_77779_bT, 1);
        }
        for (i = 0, n = this.field_70146_Z.nextInt(2 + par2); i < n; ++i)
        {
            this.func_70099_a(new ItemStack(mod_AlriMex.storage.field_77779_bT, 1, 0), 0F);
        }
        for (i = 0, n = this.field_70146_Z.nextInt(3 + par2); i < n; ++i)
        {
            this.func_70099_a(new ItemStack(mod_AlriMex.storage.field_77779_bT, 1, 2), 0F);
        }
        // 1 + par2 rolls, each passing on 8 or 9 from nextInt(10), i.e. 2 in 10.
        for (i = 0; i < 1 + par2; ++i)
        {
            if (this.field_70146_Z.nextInt(10) > 7)
            {
                this.func_70025_b(Item.field_77730_bn.field_77779_bT, 1);
            }
        }
		// 1 + par2 rolls at 1 in 10 each for metadata 4 of Item.field_77756_aW.
		for (int k = 0; k < 1 + par2; ++k)
        {
			if (this.field_70146_Z.nextInt(10) == 0)
			{
				this.func_70099_a(new ItemStack(Item.field_77756_aW.field_77779_bT, 1, 4), 0F);
			}
		}
        // 0 to 2 + par2 items of mod_AlriMex.pnID.
        for(i = 0, n = this.field_70146_Z.nextInt(3 + par2); i < n; ++i)
        {
            this.func_70025_b(mod_AlriMex.pnID, 1);
        }
	}
	
	public void func_70653_a(Entity entity, float strength, double knockX, double knockZ)
    {
		// The superclass call is skipped from time 50 through 105, covering the pull and burst
		// phases.
		if(time < 50)
		{
			super.func_70653_a(entity, strength, knockX, knockZ);
		}
    }	

    protected void func_70785_a(Entity target, float distance)
    {
		if(!field_70170_p.field_72995_K)
		{
			// Ranged shots need field_70724_aR at or below 0, a target farther than 10 and no
			// farther than 44, and time below 40; each shot sets field_70724_aR to 50.
			if(field_70724_aR <= 0 && 10F < distance && distance <= 44F && this.time < 40)
			{
				double dirX = target.field_70165_t - this.field_70165_t;
				double dirY = target.field_70163_u + (double)target.func_70047_e() - 1.500000023841858D;
				double dirZ = target.field_70161_v - this.field_70161_v;
					
				// 1 shot in 10 is an APVEntityTelepo with the "random.bow" sound at the target;
				// the other 9 are APVEntityPoisonNeedle with "mob.irongolem.throw".
				if(field_70146_Z.nextInt(10) == 0)
				{
					APVEntityTelepo var5 = new APVEntityTelepo(this.field_70170_p, this, (EntityLivingBase)target, 1.6F, 12.0F);
						
					target.field_70170_p.func_72908_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, "random.bow", 0.5F, 1.0F);
						
					this.field_70170_p.func_72838_d(var5);
					field_70724_aR = 50;
				}
				else
				{
					APVEntityPoisonNeedle var5 = new APVEntityPoisonNeedle(this.field_70170_p, this, (EntityLivingBase)target, 1.6F, 12.0F);
					
					this.field_70170_p.func_72838_d(var5);
					this.field_70170_p.func_72956_a(target, "mob.irongolem.throw", 1F, 2F);
					field_70724_aR = 50;
				}
			}
			
			// Slot 17 tracks whether the target is within 10; func_70636_d reads it to drive time,
			// and func_70626_be clears it when the target dies.
			if(distance <= 10F && field_70180_af.func_75683_a(17) == 0)
			{
				field_70180_af.func_75692_b(17, (byte) 1);
			}
			else if(distance > 10F && field_70180_af.func_75683_a(17) == 1)
			{
				field_70180_af.func_75692_b(17, (byte) 0);
			}
			
			// During the charge (time below 40) within 10, this entity's own field_70159_w and
			// field_70179_y are overwritten with the negated direction term, i.e. pointing away
			// from the target.
			if(distance <= 10F && time < 40)
			{
				double dx = target.field_70165_t - this.field_70165_t;
				double dz = target.field_70161_v - this.field_70161_v;
				float powerHitSpeed = 1F;
					
				// Potion field_76424_c multiplies by 1 + 0.2 per level (amplifier 0 gives 1.2);
				// field_76421_d multiplies by 1 - 0.15 per level (amplifier 1 gives 0.7).
				if(func_70644_a(Potion.field_76424_c))
				{
					powerHitSpeed *= 1.0F + 0.2F * (func_70660_b(Potion.field_76424_c).func_76458_c() + 1);
				} 
				if(func_70644_a(Potion.field_76421_d))
				{
					powerHitSpeed *= 1.0F - 0.15F * (func_70660_b(Potion.field_76421_d).func_76458_c() + 1);
				}
				float dist = MathHelper.func_76133_a(dx * dx + dz * dz);
				
				field_70159_w = -powerHitSpeed * (dx / dist * 0.5D * 0.300000011920929D + field_70159_w * 0.20000000298023224D);
				field_70179_y = -powerHitSpeed * (dz / dist * 0.5D * 0.300000011920929D + field_70179_y * 0.20000000298023224D);
			}
			
			// From 86 to 105 this burst runs on every call, hitting each alive living
			// non-APVEntityBug within the box grown by 2.3; players whose
			// field_71075_bZ.field_75098_d is true are skipped.
			if(time > 85)
			{
				List nearby = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(2.3D, 2.3D, 2.3D));
				for(int i = 0; i < nearby.size(); i++)
				{
					Entity other = (Entity)nearby.get(i);
					if(other instanceof EntityLivingBase && !(other instanceof APVEntityBug) && other.func_70089_S() && this != other && !(other instanceof EntityPlayer && ((EntityPlayer)other).field_71075_bZ.field_75098_d))
					{
						byte effectLevel = 0;
							
						// field_73013_u values 1, 2 and 3 give levels 9, 13 and 18, and any other
						// value gives none, so only field_76440_q for 80 is added; field_76436_u
						// lasts level * 7 (13 gives 91) at amplifier 1.
						switch(field_70170_p.field_73013_u)
						{
							case 0:
								break;
							case 1:
								effectLevel = 9;
								break;
							case 2:
								effectLevel = 13;
								break;
							case 3:
								effectLevel = 18;
								break;
							default:
								break;
						}
							
						if(effectLevel > 0)
						{
							((EntityLivingBase)other).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, effectLevel * 7, 1));
						}
						((EntityLivingBase)other).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 80, 0));
						// Only when func_70097_a reports the 2 damage as applied does the entity
						// get up to 64 teleportRandomly tries, stopping at the first success.
						if(other.func_70097_a(DamageSource.field_76377_j, 2F))
                    	{
							for(int attempt = 0; attempt < 64; attempt++)
							{
								if(teleportRandomly(other))
								{
									break;
								}
							}
						}
					}
				}
			}
		}
    }

    protected boolean teleportRandomly(Entity entity)
    {
        // x and z shift by up to 16 either way ((nextDouble - 0.5) * 32) and y by an integer from
        // -16 to 15.
        double targetX = entity.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 32.0D;
        double targetY = entity.field_70163_u + (double)(this.field_70146_Z.nextInt(32) - 16);
        double targetZ = entity.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 32.0D;
        return this.teleportTo(targetX, targetY, targetZ, entity);
    }

    /**
     * Moves the entity to the target, then lowers it one block at a time until the block below is
     * non-zero with a material whose func_76230_c is true. Success needs that support, an empty
     * func_72945_a list and func_72953_d false for the entity's box; it then draws a particle
     * trail, plays "mob.endermen.portal" and returns true, otherwise false.
     */
    protected boolean teleportTo(double targetX, double targetY, double targetZ, Entity entity)
    {
		// Players are moved through func_70634_a on EntityPlayerMP, only when
		// field_71135_a.field_72576_c is false and the player is in this entity's world; other
		// entities go through func_70107_b.
		if(entity instanceof EntityPlayer)
		{
			double oldX = entity.field_70165_t;
			double oldY = entity.field_70163_u;
			double oldZ = entity.field_70161_v;
			entity.field_70165_t = targetX;
			entity.field_70163_u = targetY;
			entity.field_70161_v = targetZ;
			boolean var1 = false;

			int blockX = MathHelper.func_76128_c(entity.field_70165_t);
			int blockY = MathHelper.func_76128_c(entity.field_70163_u);
			int blockZ = MathHelper.func_76128_c(entity.field_70161_v);
			int blockId;

			// func_72899_e must be true at the target block, otherwise the attempt fails without
			// searching.
			if (entity.field_70170_p.func_72899_e(blockX, blockY, blockZ))
			{
				boolean var3 = false;

				// blockY > 0 bounds the search, so a column with no suitable block from blockY - 1
				// down to 0 fails.
				while (!var3 && blockY > 0)
				{
					blockId = entity.field_70170_p.func_72798_a(blockX, blockY - 1, blockZ);

					if (blockId != 0 && Block.field_71973_m[blockId].field_72018_cp.func_76230_c())
					{
						var3 = true;
					}
					else
					{
						// y is lowered in step with blockY so the final position stands on the
						// found block.
						--entity.field_70163_u;
						--blockY;
					}
				}

				if (var3)
				{
					if(entity instanceof EntityPlayerMP)
					{
						EntityPlayerMP player = (EntityPlayerMP) entity;

						if (!player.field_71135_a.field_72576_c && player.field_70170_p == this.field_70170_p)
						{
							player.func_70634_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
						}
					}

					if (entity.field_70170_p.func_72945_a(entity, entity.field_70121_D).isEmpty() && !entity.field_70170_p.func_72953_d(entity.field_70121_D))
					{
						var1 = true;
					}
				}
			}

			if (!var1)
			{
				if(entity instanceof EntityPlayerMP)
				{
					EntityPlayerMP player = (EntityPlayerMP) entity;

					if (!player.field_71135_a.field_72576_c && player.field_70170_p == this.field_70170_p)
					{
						player.func_70634_a(oldX, oldY, oldZ);
					}
				}
				return false;
			}
			else
			{
				// 128 particles with t = l / 127 from 0 to 1 lay a "portal" trail along the
				// old-to-new line, spread by the entity's width on x and z and its height on y.
				short var9 = 128;

				for (int l = 0; l < var9; ++l)
				{
					double var10 = (double)l / ((double)var9 - 1.0D);
					float var12 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
					float var13 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
					float var14 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
					double var15 = oldX + (entity.field_70165_t - oldX) * var10 + (this.field_70146_Z.nextDouble() - 0.5D) * (double)entity.field_70130_N * 2.0D;
					double var17 = oldY + (entity.field_70163_u - oldY) * var10 + this.field_70146_Z.nextDouble() * (double)entity.field_70131_O;
					double var19 = oldZ + (entity.field_70161_v - oldZ) * var10 + (this.field_70146_Z.nextDouble() - 0.5D) * (double)entity.field_70130_N * 2.0D;
					entity.field_70170_p.func_72869_a("portal", var15, var17, var19, (double)var12, (double)var13, (double)var14);
				}
				entity.field_70170_p.func_72908_a(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, 1.0F);
				entity.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
				return true;
			}
		}
		else
		{
			double oldX = entity.field_70165_t;
			double oldY = entity.field_70163_u;
			double oldZ = entity.field_70161_v;
			entity.field_70165_t = targetX;
			entity.field_70163_u = targetY;
			entity.field_70161_v = targetZ;
			boolean var1 = false;

			int blockX = MathHelper.func_76128_c(entity.field_70165_t);
			int blockY = MathHelper.func_76128_c(entity.field_70163_u);
			int blockZ = MathHelper.func_76128_c(entity.field_70161_v);
			int blockId;

			if (entity.field_70170_p.func_72899_e(blockX, blockY, blockZ))
			{
				boolean var3 = false;

				while (!var3 && blockY > 0)
				{
					blockId = entity.field_70170_p.func_72798_a(blockX, blockY - 1, blockZ);

					if (blockId != 0 && Block.field_71973_m[blockId].field_72018_cp.func_76230_c())
					{
						var3 = true;
					}
					else
					{
						--entity.field_70163_u;
						--blockY;
					}
				}

				if (var3)
				{
					entity.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);

					if (entity.field_70170_p.func_72945_a(entity, entity.field_70121_D).isEmpty() && !entity.field_70170_p.func_72953_d(entity.field_70121_D))
					{
						var1 = true;
					}
				}
			}

			// On failure the entity is put back at its old coordinates through func_70107_b.
			if (!var1)
			{
				entity.func_70107_b(oldX, oldY, oldZ);
				return false;
			}
			else
			{
				// Same trail as in the player branch.
				short var9 = 128;

				for (int l = 0; l < var9; ++l)
				{
					double var10 = (double)l / ((double)var9 - 1.0D);
					float var12 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
					float var13 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
					float var14 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
					double var15 = oldX + (entity.field_70165_t - oldX) * var10 + (this.field_70146_Z.nextDouble() - 0.5D) * (double)entity.field_70130_N * 2.0D;
					double var17 = oldY + (entity.field_70163_u - oldY) * var10 + this.field_70146_Z.nextDouble() * (double)entity.field_70131_O;
					double var19 = oldZ + (entity.field_70161_v - oldZ) * var10 + (this.field_70146_Z.nextDouble() - 0.5D) * (double)entity.field_70130_N * 2.0D;
					entity.field_70170_p.func_72869_a("portal", var15, var17, var19, (double)var12, (double)var13, (double)var14);
				}
				entity.field_70170_p.func_72908_a(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, 1.0F);
				entity.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
				return true;
			}
		}
    }
        
	protected Entity FindAttackTarget(Entity middle)
	{
		// The search box is this entity's field_70121_D grown by 44, 32 and 44, whatever middle
		// is; middle itself is left out of the list.
		List nearby = this.field_70170_p.func_72839_b(middle, this.field_70121_D.func_72314_b(44D, 32D, 44D));
		double maxRange = 44D;
		double bestDist = -1D;
		Entity target = null;
		Class entityType = middle.getClass();
		for(int i = 0; i < nearby.size(); i++)
		{
			Entity other = (Entity)nearby.get(i);
			Class otherType = other.getClass();
			
			// Only entities of exactly middle's class are skipped; only EntityGolem or
			// EntityPlayer become candidates, and players with field_75098_d set are skipped.
			if(other instanceof EntityLivingBase && otherType != entityType)
			{
				if(other instanceof EntityPlayer)
				{
					EntityPlayer player = (EntityPlayer) other;
					
					if(player.field_71075_bZ.field_75098_d)
					{
						continue;
					}
				}
				if(other instanceof EntityGolem || other instanceof EntityPlayer)
				{
					// dist is squared, so it is compared with 44 * 44 = 1936 and maxRange < 0
					// never holds; bestDist -1 means no candidate yet, and a smaller dist replaces
					// the best.
					double dist = other.func_70092_e(middle.field_70165_t, middle.field_70163_u, middle.field_70161_v);
					
					if((maxRange < 0D || dist < maxRange * maxRange) && (bestDist == -1D || dist < bestDist))
					{
						bestDist = dist;
						target = other;
					}
				}
			}
		}
		
		if(target != null)
		{
			// Only the nearest candidate is checked with func_70685_l; if it fails, null is
			// returned even when a farther one could pass.
			if(this.func_70685_l(target))
			{
				return target;
			}
			else
			{
				return null;
			}
		}
		return null;
	}
		
	protected void func_70626_be()
	{
		this.field_70170_p.field_72984_F.func_76320_a("ai");

		// Counts field_70788_c down by one per call; the call that reaches 0 removes the
		// field_110181_i modifier from field_111263_d.
		if (field_70788_c > 0 && --field_70788_c == 0)
		{
			AttributeInstance var1 = func_110148_a(SharedMonsterAttributes.field_111263_d);
			var1.func_111124_b(field_110181_i);
		}

		//MOVEMENT CEASED CHECK
		field_70787_b = func_70780_i();
		
		//TARGET SETTING
		float searchRange = 44F;
		
		if(field_70789_a == null)
		{
			// A newly found target gets a path at once with range 44.
			this.field_70789_a = this.FindAttackTarget(this);
			
			if(field_70789_a != null)
			{
				this.field_70786_d = this.field_70170_p.func_72865_a(this, this.field_70789_a, searchRange, true, false, false, true);
			}
		} 
		else if(field_70789_a.func_70089_S())
		{
			float distToTarget = field_70789_a.func_70032_d(this);
				
			this.func_70785_a(field_70789_a, distToTarget); //ATTACKING METHOD
			
			// unseenTime is not reset when the target is seen again, so 151 unseen calls in total
			// drop it.
			if(!this.func_70685_l(field_70789_a))
			{
				unseenTime++;
				if(unseenTime > 150)
				{
					unseenTime = 0;
					this.field_70789_a = null;
				}
			}
			
			// Beyond 45 the target is dropped, 1 more than the 44 search range.
			if(distToTarget > 45F)
			{
				this.field_70789_a = null;
			}
		} 
		else
		{
			// When the target is no longer alive, slot 17 is cleared so func_70636_d stops pushing
			// time up, then the target is dropped.
			if (field_70180_af.func_75683_a(17) != 0)
			{
				this.field_70180_af.func_75692_b(17, (byte) 0);
			}
			this.field_70789_a = null;
		}

		field_70170_p.field_72984_F.func_76319_b();

	    // With a target and field_70787_b false, a path is computed when there is none and
	    // otherwise on 1 call in 20. Else, since && binds tighter than ||, func_70779_j runs when
	    // field_70787_b is false, field_70708_bq is below 100, and either there is no path and 1
	    // in 180 hits, or 1 in 120 hits, or field_70788_c is positive.
	    if(!field_70787_b && field_70789_a != null && (field_70786_d == null || field_70146_Z.nextInt(20) == 0))
		{
			field_70786_d = field_70170_p.func_72865_a(this, field_70789_a, searchRange, true, false, false, true);
		}
		else if(!field_70787_b && (field_70786_d == null && field_70146_Z.nextInt(180) == 0 || field_70146_Z.nextInt(120) == 0 || field_70788_c > 0) && field_70708_bq < 100)
		{
			func_70779_j();
	    }
		
		//PATH FOLLOWING
		int feetY = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.5D);
		func_70090_H();
		func_70058_J();
		field_70125_A = 0F;
			
		// Path following is skipped on 1 call in 100 and whenever there is no path; the superclass
		// then runs and the path is cleared.
		if(field_70786_d != null && field_70146_Z.nextInt(100) != 0)
		{
			this.field_70170_p.field_72984_F.func_76320_a("followpath");
			Vec3 nextPoint = field_70786_d.func_75878_a(this);
			double reach = field_70130_N * 2F;
			
			// Points closer than twice field_70130_N on x and z are consumed (the point's own y is
			// passed, so height is ignored); reaching the end nulls the path.
			while(nextPoint != null && nextPoint.func_72445_d(field_70165_t, nextPoint.field_72448_b, field_70161_v) < reach * reach)
			{
				field_70786_d.func_75875_a();
				if(field_70786_d.func_75879_b())
				{
					nextPoint = null;
					field_70786_d = null;
				} 
				else
				{
					nextPoint = field_70786_d.func_75878_a(this);
				}
			}
			
			field_70703_bu = false;
			if(nextPoint != null)
			{
				double dx = nextPoint.field_72450_a - field_70165_t;
				double dz = nextPoint.field_72449_c - field_70161_v;
				double dy = nextPoint.field_72448_b - feetY;
				// atan2 gives the heading in degrees minus 90; the difference from field_70177_z
				// is wrapped by func_76142_g before clamping.
				float targetYaw = (float)(Math.atan2(dz, dx) * 180D / Math.PI) - 90F;
				float yawDelta = MathHelper.func_76142_g(targetYaw - field_70177_z);
				// Taken from the current attribute, so it is 0 while within 36 of the target.
				field_70701_bs = (float) func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
				
				// Turning is limited to 30 degrees per call, e.g. a needed turn of 75 becomes 30.
				if(yawDelta > 30F)
				{
					yawDelta = 30F;
				}
				if(yawDelta < -30F)
				{
					yawDelta = -30F;
				}
				field_70177_z += yawDelta;
				
				//TRANSVERSAL FORCE:
				if(field_70787_b && field_70789_a != null)
				{
					// This entity faces the target and the path value is split by the angle
					// between old and new heading plus 90 degrees: with no difference the angle is
					// 90, sin is 1 and cos is 0, so field_70702_br gets -speed and field_70701_bs
					// becomes 0.
					double dxTarget = field_70789_a.field_70165_t - field_70165_t;
					double dzTarget = field_70789_a.field_70161_v - field_70161_v;
					float oldYaw = field_70177_z;
					
					field_70177_z = (float)(Math.atan2(dzTarget, dxTarget) * 180.0D / Math.PI) - 90.0F;
					yawDelta = (oldYaw - field_70177_z + 90.0F) * (float)Math.PI / 180.0F;
						
					field_70702_br = -MathHelper.func_76126_a(yawDelta) * field_70701_bs * 1.0F;
					field_70701_bs = MathHelper.func_76134_b(yawDelta) * field_70701_bs * 1.0F;
				}
				// Sets field_70703_bu when the next point is above the floored feet height.
				if(dy > 0.0D)
				{
					field_70703_bu = true;
				}
			}
			if(field_70789_a != null)
			{
				func_70625_a(field_70789_a, 30F, 30F);
			}
			// field_70703_bu is also set when field_70123_F is true and func_70781_l is false.
			if(field_70123_F && !func_70781_l())
			{
				field_70703_bu = true;
			}
			this.field_70170_p.field_72984_F.func_76319_b();
		} 
		else
		{
			super.func_70626_be();
			field_70786_d = null;
		}
	}
}
