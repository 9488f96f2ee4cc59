/*
 * Defines a climbing bug mob that hunts nearby players and golems, leaps at them from medium range
 * and spawns two minion bugs the first time its attack routine runs. A custom AI tick picks the
 * closest visible target within 16 blocks, builds a path to it and steers along the waypoints,
 * turning at most 30 degrees per tick; when no path is followed, the parent AI runs instead. The
 * climbing state is bit 0 of data-watcher slot 16, written on the server each update and read back
 * for ladder checks. The summon counter is saved to NBT and loaded back, so a saved bug that has
 * already summoned does not summon again. Each landed hit heals the bug and sends status 15, which
 * clients show as hearts.
 */
package alrimex.entity.living;

import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.StepSound;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class APVEntityVirusbug extends APVEntityBug
{
    /**
     * Countdown between hops in water or lava: 0 lets the next hop happen, and each hop resets it
     * to 13.
     */
    private int ticks = 0;
	/**
	 * Current path toward the target. It is rebuilt when null or on a 1-in-20 chance each AI tick,
	 * and set to null when used up or when the parent AI takes over.
	 */
	private PathEntity field_70786_d;
	/** 1 while the minions have not been summoned yet. */
	private int summon;
	
    public APVEntityVirusbug(World world)
    {
        super(world);
        this.func_70105_a(0.7F, 0.5F);
		// Starts at 1 so that the first call to func_70785_a spawns the minions; func_70037_a may
		// overwrite it from a save.
		summon = 1;	
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // Registers slot 16 as a byte with all flags clear; bit 0 is the climbing flag used by
        // isBesideClimbableBlock and setBesideClimbableBlock.
        this.field_70180_af.func_75682_a(16, new Byte((byte)0));
    }

    /**
     * Basic mob attributes. Initialize your attributes here.
     */
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // The movement-speed attribute set here (0.81) is also read as forward speed in the AI
        // tick below.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.81D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
    }

    /**
     * This is called when creating the entity item, as it's displayed in the creative inventory. Args: target
     */
    public ItemStack getPickedResult(MovingObjectPosition target)
    {
        // Always the damage-value-0 stack of MEgg, whatever the target.
        return new ItemStack(mod_AlriMex.MEgg, 1, 0);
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

    protected void func_70036_a(int posX, int posY, int posZ, int blockId)
    {
        // Uses the same quiet sound at volume and pitch 0.15 whatever block is walked on.
        this.field_70170_p.func_72956_a(this, "mob.chicken.step", 0.15F, 0.15F);
    }
    
    public String func_70023_ak()
    {
        // A custom name wins; otherwise the "Virus Bug" key is translated.
        return this.func_94056_bM() ? this.func_94057_bL() : StatCollector.func_74838_a("Virus Bug");
    }

    /**
     * Takes damage and targets the attacker unless it is a rider, the ridden entity or another bug.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // An invulnerable bug ignores the damage entirely.
        if (this.func_85032_ar())
        {
            return false;
        }
        else if (super.func_70097_a(source, amount))
        {
            Entity attacker = source.func_76346_g();

            // Riders, the ridden entity and any APVEntityBug are never made the target, but the
            // hit still counts as taken; only the choice of target differs between branches.
            if (this.field_70153_n != attacker && this.field_70154_o != attacker && !(attacker instanceof APVEntityBug))
            {
                if (attacker != this)
                {
                    this.field_70789_a = attacker;
                }

                return true;
            }

            return true;
        }
        else
        {
            return false;
        }
    }

	/**
	 * Deals fall damage and plays the fall sounds after falling the given distance.  Args: distance
	 */
 protected void func_70069_a(float distance)
    {
        // Forge may shorten or cancel the fall; a distance of 0 or less ends here with no damage
        // or sound.
        distance = ForgeHooks.onLivingFall(this, distance);
        if (distance <= 0) return;
        // The first 6 blocks are free and the rest is rounded up. For example, a fall of 9.5 gives
        // ceil(3.5) = 4 damage and the small sound, and a fall of 11.2 gives 6 damage and the big
        // sound.
        int damage = MathHelper.func_76123_f(distance - 6.0F);

        if (damage > 0)
        {
            if (damage > 4)
            {
                this.field_70170_p.func_72956_a(this, "damage.fallbig", 1.0F, 1.0F);
            }
            else
            {
                this.field_70170_p.func_72956_a(this, "damage.fallsmall", 1.0F, 1.0F);
            }

            this.func_70097_a(DamageSource.field_76379_h, (float)damage);
            // Finds the block 0.2 below the feet, adjusted by field_70129_M, so that its own step
            // sound plays on landing.
            int blockId = this.field_70170_p.func_72798_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u - 0.20000000298023224D - (double)this.field_70129_M), MathHelper.func_76128_c(this.field_70161_v));

            if (blockId > 0)
            {
                // The block id indexes the block list; its sound plays at half volume and 0.75
                // pitch.
                StepSound stepSound = Block.field_71973_m[blockId].field_72020_cn;
                this.field_70170_p.func_72956_a(this, stepSound.func_72675_d(), stepSound.func_72677_b() * 0.5F, stepSound.func_72678_c() * 0.75F);
            }
        }
    }

    /**
     * Updates the climbing flag and lets the bug hop upward while in water or lava.
     */
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // The flag is written only on the server; clients read it through the synced slot 16.
        if (!this.field_70170_p.field_72995_K)
        {
            this.setBesideClimbableBlock(this.field_70123_F);
        }
		if (this.ticks > 0)
		{
		--this.ticks;
		}
		// In water or lava with the countdown at 0, any downward speed is cleared and about 0.26
		// upward is added. The bug bobs up once every 13 ticks, not every tick.
		if (this.ticks == 0 && (this.func_70090_H() || this.func_70058_J()))
		{
		if (this.field_70181_x < 0.0D)
		{
		this.field_70181_x = 0.0D;
		}
		this.field_70181_x += 0.25999999910593036D;
		this.ticks= 13;
		}
		
	}

   
	protected boolean func_70041_e_()
    {
        return true;
    }

    /**
     * Leaps at the target when at medium range and summons minions on the first attack.
     */
	protected void func_70785_a(Entity target, float distance)
    {
        // Between 1.6 and 6 blocks the bug leaps, but only while on the ground. Horizontal
        // direction is normalised, scaled by 0.3 and added to 20% of the old speed, with 0.4
        // upward. For example, a target 3 blocks east gives x speed 0.3 plus 0.2 times the old x
        // speed. At other distances the parent attack runs.
        if (1.6D < (double)distance && distance < 6.0F)
        {
            if (this.field_70122_E)
            {
                double dx = target.field_70165_t - this.field_70165_t;
                double dz = target.field_70161_v - this.field_70161_v;
                float horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
                this.field_70159_w = dx / (double)horizontalDistance * 0.5D * 0.600000011920929D + this.field_70159_w * 0.20000000298023224D;
                this.field_70179_y = dz / (double)horizontalDistance * 0.5D * 0.600000011920929D + this.field_70179_y * 0.20000000298023224D;
                this.field_70181_x = 0.4000000059604645D;
            }
        }
        else
        {
            super.func_70785_a(target, distance);
        }
		// Runs after either branch, so the first call summons whatever the distance. The loop runs
		// for i = 1 and 2, giving two minions at the bug's position and yaw; summon then becomes
		// 2, so it never repeats.
		if (this.summon == 1){
		for(int i = 1; i < 3; i++)
		{
		APVEntityMinionbug entityminionbug = new APVEntityMinionbug(this.field_70170_p);
		entityminionbug.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, 0.0F);
		this.field_70170_p.func_72838_d(entityminionbug);
		entityminionbug.func_70642_aH();
		}
		this.summon ++;
		}
    }
	
    /**
     * Drops the items the mob leaves on death.
     */
   
	protected void func_70628_a(boolean recentlyHit, int lootingLevel)
    {
        // The count can be negative, and then nothing drops: with looting 0 it ranges from -2 to
        // 1, so at most one seed; with looting 3 it ranges from -2 to 4.
        int count = this.field_70146_Z.nextInt(4 + lootingLevel) - 2;
        int i;

        for (i = 0; i < count; ++i)
        {
            this.func_70025_b(mod_AlriMex.virusseed.field_77779_bT, 1);
        }

        // Drops 0 up to 1 + looting of the second item.
        count = this.field_70146_Z.nextInt(2 + lootingLevel);

        for (i = 0; i < count; ++i)
        {
            this.func_70025_b(Item.field_77747_aY.field_77779_bT, 1);
        }
    }

    /**
     * Returns true if the entity is on a ladder.
     */

     public boolean func_70617_f_() {
          // Reads the synced climbing bit, so a bug pressed against a wall counts as on a ladder
          // and climbs it.
          return this.isBesideClimbableBlock();
    }

    /**
     * Called to attack another entity with the ItemStack the EntityLiving is holding. Args: entity
     */
    public boolean func_70652_k(Entity target)
    {
        // The extra effects happen only when the parent attack lands.
        if (super.func_70652_k(target))
        {
            if (target instanceof EntityPlayer)
            {
                float exhaustion = 0.0F;

                // On difficulty 3 the player's inventory also gets func_70449_g(1.0) and the
                // exhaustion added is 1.0; on other difficulties it is 0.5.
                if (this.field_70170_p.field_73013_u == 3)
                {
                    ((EntityPlayer)target).field_71071_by.func_70449_g(1.0F);
                    exhaustion = 1.0F;
                }
                else
                {
                    exhaustion = 0.5F;
                }

                ((EntityPlayer)target).func_71024_bL().func_75113_a(exhaustion);
            }

            // Every landed hit, on any entity, heals the bug by 2 and broadcasts status 15, which
            // func_70103_a turns into hearts.
            this.func_70691_i(2.0F);
            this.field_70170_p.func_72960_a(this, (byte)15);
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Handle a client-bound entity action packet (animation, explosion particles, etc.) This packet has an entity
     * sender and a sub-id/metadata field.
     *  
     * @param b The packet's sub-id (aka metadata) field.
     */
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte b)
    {
        // Spawns three hearts at random points: x and z within plus or minus the width of the bug,
        // y from 0.5 above its position up to its height more.
        if (b == 15)
        {
            for (int i = 0; i < 3; ++i)
            {
                this.field_70170_p.func_72869_a("heart", this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, this.field_70163_u + 0.5D + this.field_70146_Z.nextFloat() * this.field_70131_O, this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F - this.field_70130_N, 0.0D, 0.0D, 0.0D);
            }
        }
        else
        {
            super.func_70103_a(b);
        }
    }

    /**
     * Returns true if this entity is climbing a ladder.
     */
    public boolean isBesideClimbableBlock()
    {
        return (this.field_70180_af.func_75683_a(16) & 1) != 0;
    }

    /**
     * Sets if this entity is climbing a ladder.
     */
    public void setBesideClimbableBlock(boolean climbing)
    {
        byte flags = this.field_70180_af.func_75683_a(16);

        if (climbing)
        {
            flags = (byte)(flags | 1);
        }
        else
        {
            // -2 has every bit set but bit 0, so only the climbing flag is cleared and other bits
            // in slot 16 are kept.
            flags &= -2;
        }

        this.field_70180_af.func_75692_b(16, flags);
    }
	public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
       // Stored as a byte; the values this class sets (1 and 2) fit.
       tag.func_74774_a("summon",(byte) this.summon);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);        
        // A save without the key reads as 0, which is not 1, so such a bug never summons.
        this.summon = tag.func_74771_c("summon");
    }
		   public boolean func_70601_bi()
    {
        int blockX = MathHelper.func_76128_c(this.field_70165_t);
        int blockY = MathHelper.func_76128_c(this.field_70121_D.field_72338_b);
        int blockZ = MathHelper.func_76128_c(this.field_70161_v);
		// With the mod's Bugspawntype flag set, the box widened by 0.2 horizontally must pass
		// func_72855_b, get no boxes from func_72945_a and fail func_72953_d before the parent's
		// spawn check is asked. Without the flag, only the parent decides.
		if(mod_AlriMex.Bugspawntype)
		{
        return this.field_70170_p.func_72855_b(this.field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D)) && this.field_70170_p.func_72945_a(this, this.field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D)).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D)) ? super.func_70601_bi() : false;
		}
		else
		{
		return super.func_70601_bi();
		}
    }
	
protected Entity FindAttackTarget(Entity entity)
{
    // Looks at entities within 16 blocks of this bug's box, leaving out the given entity. Only
    // golems and players count, players with the field_75098_d capability flag are skipped, and
    // entities of the searcher's own class are ignored.
    List list = this.field_70170_p.func_72839_b(entity, this.field_70121_D.func_72314_b(16D, 16D, 16D));
    double closestDistance = -1D;
    double maxDistance = 16.0D;
    Entity result = null;
    Class class1 = entity.getClass();

    for(int i = 0; i < list.size(); i++)
    {
        Entity entity1 = (Entity)list.get(i);
        Class class2 = entity1.getClass();
        if((entity1 instanceof EntityLivingBase) && class2 != class1)
        {
            if(entity1 instanceof EntityPlayer)
            {
                EntityPlayer entityplayer = (EntityPlayer)entity1;
                if(entityplayer.field_71075_bZ.field_75098_d)
                {
                    continue;
                }
            }

            if((entity1 instanceof EntityGolem) || (entity1 instanceof EntityPlayer))
            {
                double distance = entity1.func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
                // Distances are squared: a candidate must be under 16 * 16 = 256 and nearer than
                // the best so far, where -1 means none yet. For example, a golem at 100 followed
                // by a player at 49 makes the player the result.
                if((maxDistance < 0.0D || distance < maxDistance * maxDistance) && (closestDistance == -1D || distance < closestDistance))
                {
                    closestDistance = distance;
                    result = entity1;
                }
            }
        }
    }

    if(result != null)
    {
        // Only the single nearest candidate is checked for sight. If it is hidden, the result is
        // null even when a farther visible one exists.
        if(func_70685_l(result))
        {
            return result;
        }
    }
    return null;
}


   protected void func_70626_be()
    {
        this.field_70170_p.field_72984_F.func_76320_a("ai");
        AttributeInstance speedAttribute;

        // When the field_70788_c timer counts down to exactly 0, the field_110181_i modifier is
        // removed from movement speed.
        if (this.field_70788_c > 0 && --this.field_70788_c == 0)
        {
            speedAttribute = this.func_110148_a(SharedMonsterAttributes.field_111263_d);
            speedAttribute.func_111124_b(field_110181_i);
        }

        this.field_70787_b = this.func_70780_i();
        float range = 16.0F;
		

        // With no target it searches and paths once. A live target is attacked only if visible,
        // and a dead one is forgotten.
        if (this.field_70789_a == null)
        {
            this.field_70789_a = this.FindAttackTarget(this);

            if (this.field_70789_a != null)
            {
                this.field_70786_d = this.field_70170_p.func_72865_a(this, this.field_70789_a, range, true, false, false, true);
            }
        }
        else if (this.field_70789_a.func_70089_S())
        {
            float distance = this.field_70789_a.func_70032_d(this);

            if (this.func_70685_l(this.field_70789_a))
            {
                this.func_70785_a(this.field_70789_a, distance);
            }
        }
        else
        {
            this.field_70789_a = null;
        }

        this.field_70170_p.field_72984_F.func_76319_b();

        // The path to the target is rebuilt when missing or on a 1-in-20 chance. Otherwise, with
        // field_70708_bq under 100, random chances or a running field_70788_c timer call
        // func_70779_j instead.
        if (!this.field_70787_b && this.field_70789_a != null && (this.field_70786_d == null || this.field_70146_Z.nextInt(20) == 0))
        {
            this.field_70786_d = this.field_70170_p.func_72865_a(this, this.field_70789_a, range, true, false, false, true);
        }
        else if (!this.field_70787_b && (this.field_70786_d == null && this.field_70146_Z.nextInt(180) == 0 || this.field_70146_Z.nextInt(120) == 0 || this.field_70788_c > 0) && this.field_70708_bq < 100)
        {
            this.func_70779_j();
        }

        int baseY = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.5D);

        this.field_70125_A = 0.0F;

        // On one tick in 100, and whenever there is no path, the parent AI runs and the path is
        // dropped.
        if (this.field_70786_d != null && this.field_70146_Z.nextInt(100) != 0)
        {
            this.field_70170_p.field_72984_F.func_76320_a("followpath");
            Vec3 waypoint = this.field_70786_d.func_75878_a(this);
            double minDistance = (double)(this.field_70130_N * 2.0F);

            // Waypoints within twice the width, measured horizontally at the waypoint's own
            // height, are skipped; a finished path becomes null along with the waypoint.
            while (waypoint != null && waypoint.func_72445_d(this.field_70165_t, waypoint.field_72448_b, this.field_70161_v) < minDistance * minDistance)
            {
                this.field_70786_d.func_75875_a();

                if (this.field_70786_d.func_75879_b())
                {
                    waypoint = null;
                    this.field_70786_d = null;
                }
                else
                {
                    waypoint = this.field_70786_d.func_75878_a(this);
                }
            }

            this.field_70703_bu = false;

            if (waypoint != null)
            {
                double dx = waypoint.field_72450_a - this.field_70165_t;
                double dz = waypoint.field_72449_c - this.field_70161_v;
                double dy = waypoint.field_72448_b - (double)baseY;
                // atan2 gives the heading in degrees, and subtracting 90 turns it into yaw. For
                // example, a waypoint straight along +z gives atan2(1, 0) = 90, so yaw 0.
                float targetYaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
                float yawChange = MathHelper.func_76142_g(targetYaw - this.field_70177_z);
                field_70701_bs = (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();

                // The yaw change is clamped to plus or minus 30 degrees per tick, so turns are
                // spread over several ticks.
                if (yawChange > 30.0F)
                {
                    yawChange = 30.0F;
                }

                if (yawChange < -30.0F)
                {
                    yawChange = -30.0F;
                }

                this.field_70177_z += yawChange;

                // With field_70787_b set and a target present, the bug faces the target. The
                // forward speed is split into strafe and forward parts by the angle between the
                // path heading and the target heading.
                if (field_70787_b && this.field_70789_a != null)
                {
                    double targetDx = this.field_70789_a.field_70165_t - this.field_70165_t;
                    double targetDz = this.field_70789_a.field_70161_v - this.field_70161_v;
                    float previousYaw = this.field_70177_z;
                    this.field_70177_z = (float)(Math.atan2(targetDz, targetDx) * 180.0D / Math.PI) - 90.0F;
                    float strafeAngle = (previousYaw - this.field_70177_z + 90.0F) * (float)Math.PI / 180.0F;
                    this.field_70702_br = -MathHelper.func_76126_a(strafeAngle) * this.field_70701_bs * 1.0F;
                    this.field_70701_bs = MathHelper.func_76134_b(strafeAngle) * this.field_70701_bs * 1.0F;
                }

                // Jumps when the waypoint lies above baseY, the floor of the box bottom plus 0.5.
                if (dy > 0.0D)
                {
                    this.field_70703_bu = true;
                }
            }

            if (this.field_70789_a != null)
            {
                this.func_70625_a(this.field_70789_a, 30.0F, 30.0F);
            }

            // Also jumps when blocked horizontally while func_70781_l is false, so the bug can get
            // over a ledge.
            if (this.field_70123_F && !this.func_70781_l())
            {
                this.field_70703_bu = true;
            }
			


            this.field_70170_p.field_72984_F.func_76319_b();
        }
        else
        {
            super.func_70626_be();
            this.field_70786_d = null;
        }
    }
	
	  public EntityLivingData func_110161_a(EntityLivingData data)
    {
        EntityLivingData livingData = super.func_110161_a(data);
		
        // One spawn in ten adds a fly bug at the same spot, set up with null data and mounted on
        // this bug. As a rider, it can never become this bug's target.
        if (this.field_70170_p.field_73012_v.nextInt(10) == 0)
        {
            APVEntityFlyBug flyBug = new APVEntityFlyBug(this.field_70170_p);
            flyBug.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, 0.0F);
            flyBug.func_110161_a((EntityLivingData)null);
            this.field_70170_p.func_72838_d(flyBug);
			flyBug.func_70078_a(this);

        }

        return livingData;
    }

}
