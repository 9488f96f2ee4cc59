/*
 * Defines a small hostile arthropod mob that hunts two kinds of target: adult vanilla zombies,
 * which it turns into parasite zombies by touching them, and players not in creative mode, which
 * it leaps at and bites. func_70626_be drives everything each tick. It asks FindAttackTarget for
 * the nearest visible zombie and player, and keeps each target while it stays alive, within 20
 * blocks and not hidden for more than 100 ticks; it then steers along field_70786_d, with the
 * zombie taking priority. func_70785_a picks a leap or a bite by distance, and func_70652_k adds
 * three potion effects when a hit lands. func_82167_n performs the conversion and broadcasts
 * status byte 15, so that clients play the burst in func_70103_a.
 */
package alrimex.entity.living;

import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntityLivingData;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class APVEntityPWorm extends EntityMob implements IMob
{
  private int  ticks;

  /**
   * Current path, shared by the targeting code, the re-path step and the path follower in
   * func_70626_be; it is set to null when the path is finished or the inherited AI takes over a
   * tick.
   */
  private PathEntity field_70786_d;

  // Adult zombie the worm is heading for to infect
  private Entity zombieTarget;

  /**
   * Counts the ticks in a row that the zombie target (zombieUnseenTime) or the player target
   * (unseenTime) has been out of sight; passing 100 drops that target and resets the counter.
   */
  private int zombieUnseenTime, unseenTime;

  public APVEntityPWorm(World par1World)
  {
    super(par1World);
    ticks = 0;

    zombieTarget = null;
    zombieUnseenTime = 0;


    // Hitbox 0.7 wide and 0.5 high; the width also sets how close the path follower must get to a
    // path point (twice the width, 1.4 blocks).
    func_70105_a(0.7F, 0.5F);

    field_70728_aV = 1;
  }

  @Override
  public EnumCreatureAttribute func_70668_bt()
  {
    return EnumCreatureAttribute.ARTHROPOD;
  }

  @Override
  protected void func_110147_ax()
  {
    super.func_110147_ax();
    // Base values: 8 health, a follow range of 25, speed 0.82 and 1 attack damage; the speed value
    // is read back each tick in func_70626_be as the forward move speed.
    func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
    func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(25.0D);
    func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.82D);
    func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
  }

  @Override
  public String func_70023_ak()
  {
    // A custom name, when one has been set, wins over the translated default.
    return func_94056_bM() ? func_94057_bL() : StatCollector.func_74838_a("Parasite Worm");
  }

  @Override
  protected boolean func_70041_e_()
  {
    return true;
  }

  @Override
  protected String func_70639_aQ()
  {
    return "mob.silverfish.say";
  }

  @Override
  protected String func_70621_aR()
  {
    return "mob.spider.say";
  }

  @Override
  protected String func_70673_aS()
  {
    return "mob.silverfish.kill";
  }

  /**
   * Empty body, so the inherited behaviour for this call is replaced by nothing.
   */
  @Override
  protected void func_70036_a(int par1, int par2, int par3, int par4)
  {
  }

  protected int func_70633_aT()
  {
    return mod_AlriMex.BtoothID;
  }

  @Override
  protected void func_70628_a(boolean par1, int par2)
  {
    int dropId = func_70633_aT();
    // The base drop is 0 or 1 items, and a positive par2 adds 0 to par2 more; par2 = 2 yields
    // between 0 and 3 items, each dropped as a separate stack of one.
    int count = field_70146_Z.nextInt(2);

    if (par2 > 0)
    {
      count += field_70146_Z.nextInt(par2 + 1);
    }

    for (int i = 0; i < count; ++i)
    {
      this.func_70025_b(dropId, 1);
    }
  }

  /**
   * Chooses by the distance par2. Between 1.6 and 4 blocks it leaps if standing on the ground.
   * Under 1.3 blocks it bites once the cooldown field_70724_aR has run out and the two hitboxes
   * overlap vertically. From 1.3 to 1.6 blocks, and at 4 or more, it does nothing.
   */
  @Override
  protected void func_70785_a(Entity par1Entity, float par2)
  {
    if (1.6D < (double) par2 && (double) par2 < 4.0D)
    {
      // Leap towards the target from mid range
      if (field_70122_E)
      {
        double dx = par1Entity.field_70165_t - this.field_70165_t;
        double dz = par1Entity.field_70161_v - this.field_70161_v;
        float horizontalDistance = MathHelper.func_76133_a(dx * dx + dz * dz);
        // Keeps a fifth of the current horizontal speed and adds 0.3 along the unit direction to
        // the target; with dx = 3 and dz = 0 the distance is 3, so motion x becomes 0.2 * old +
        // 0.3 and motion z is only damped.
        this.field_70159_w = this.field_70159_w * 0.20000000298023224D + dx / (double) horizontalDistance * 0.5D * 0.600000011920929D;
        this.field_70179_y = this.field_70179_y * 0.20000000298023224D + dz / (double) horizontalDistance * 0.5D * 0.600000011920929D;
        this.field_70181_x = 0.4000000059604645D;
      }
    }
    else if (this.field_70724_aR <= 0 && (double) par2 < 1.3D && par1Entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && par1Entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
    {
      // Twenty ticks must pass before the next bite.
      this.field_70724_aR = 20;
      this.func_70652_k(par1Entity);
    }
  }

  @Override
  public boolean func_70652_k(Entity par1Entity)
  {
    // Effects are added only when the inherited hit lands and the target is a living entity; a
    // missed hit returns false with no effects.
    if (super.func_70652_k(par1Entity))
    {
      // Durations are in ticks: 150, then 100 at amplifier 1, then 200 at amplifier 0.
      if (par1Entity instanceof EntityLivingBase)
      {
        ((EntityLivingBase)par1Entity).func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 150));
        ((EntityLivingBase)par1Entity).func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 100, 1));
        ((EntityLivingBase)par1Entity).func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 200, 0));
      }

      return true;
    }
    else
    {
      return false;
    }

  }

  // zombiesOnly: look for adult vanilla zombies; otherwise look for non-creative players
  protected Entity FindAttackTarget(Entity entity, boolean zombiesOnly)
  {
    // Scans the entities in a box reaching 16 blocks each way from this worm's hitbox and keeps
    // the closest one that passes the filters and lies within a 16-block radius. Box corners
    // beyond 16 blocks fail the squared test against 256. Candidates of the caller's own class are
    // skipped, so other worms are never chosen.
    List list = field_70170_p.func_72839_b(entity, this.field_70121_D.func_72314_b(16.0D, 16.0D, 16.0D));
    Entity targetEntity = null;
    double closestDistance = -1.0D;
    double range = 16D;

    double distance;

    Class targetclass = entity.getClass();
    Class c;

    for (int i = 0; i < list.size(); ++i)
    {
      Entity candidate = (Entity)list.get(i);
      c = candidate.getClass();

      if (!(candidate instanceof EntityLivingBase))
      {
        continue;
      }

      if (c == targetclass)
      {
        continue;
      }

      if (zombiesOnly)
      {
        // The exact-class test skips every subclass of EntityZombie as well as child zombies.
        if (c != EntityZombie.class || ((EntityZombie)candidate).func_70631_g_())
        {
          continue;
        }
      }
      else if (candidate instanceof EntityPlayer)
      {
        EntityPlayer entityplayer = (EntityPlayer)candidate;

        if (entityplayer.field_71075_bZ.field_75098_d)
        {
          continue;
        }
      }
      else
      {
        continue;
      }

      distance = candidate.func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);

      // range is fixed at 16, so the first condition reduces to a squared distance below 256; a
      // closestDistance of -1 marks that no candidate has been accepted yet.
      if ((range < 0.0D || distance < range * range) && (closestDistance == -1.0D || distance < closestDistance))
      {
        closestDistance = distance;
        targetEntity = candidate;
      }
    }

    // Only the closest candidate is checked for line of sight; if it is hidden, the method returns
    // null even when a farther candidate is visible.
    if (targetEntity != null)
    {
      if (this.func_70685_l(targetEntity))
      {
        return targetEntity;
      }
      else
      {
        return null;
      }
    }
    else
    {
      return null;
    }
  }

  @Override
  protected void func_70626_be()
  {
    this.field_70170_p.field_72984_F.func_76320_a("ai");
    AttributeInstance attributeinstance;

    // Counts down field_70788_c and, on the tick it reaches zero, removes modifier field_110181_i
    // from the speed attribute.
    if (this.field_70788_c > 0 && --this.field_70788_c == 0)
    {
      attributeinstance = this.func_110148_a(SharedMonsterAttributes.field_111263_d);
      attributeinstance.func_111124_b(field_110181_i);
    }

    this.field_70787_b = this.func_70780_i();

    float pathRange = 16.0F;

    // Zombie tracking comes first. Finding a new zombie clears the player target and paths to the
    // zombie. An existing zombie is kept only while it is alive, within 20 blocks and not unseen
    // for more than 100 ticks in a row.
    if (zombieTarget == null)
    {
      zombieTarget = FindAttackTarget(this, true);

      if (zombieTarget != null)
      {
        this.field_70789_a = null;
        this.field_70786_d = this.field_70170_p.func_72865_a(this, zombieTarget, pathRange, true, false, false, true);
      }
    }
    else if (zombieTarget.func_70089_S())
    {
      float distance = zombieTarget.func_70032_d(this);

      if (distance > 20f)
      {
        zombieTarget = null;
      }
      else if (this.func_70685_l(zombieTarget))
      {
        if (zombieUnseenTime > 0)
        {
          zombieUnseenTime = 0;
        }
      }
      else
      {
        ++zombieUnseenTime;

        if (zombieUnseenTime > 100)
        {
          zombieUnseenTime = 0;
          zombieTarget = null;
        }
      }
    }
    else
    {
      zombieTarget = null;
    }

    // Same tracking for the player target, except that a visible target is also attacked through
    // func_70785_a with the current distance; because the zombie branch may have just cleared this
    // target, the search can run again in the same tick.
    if (this.field_70789_a == null)
    {
      this.field_70789_a = FindAttackTarget(this, false);

      if (this.field_70789_a != null)
      {
        this.field_70786_d = this.field_70170_p.func_72865_a(this, this.field_70789_a, pathRange, true, false, false, true);
      }
    }
    else if (this.field_70789_a.func_70089_S())
    {
      float distance = this.field_70789_a.func_70032_d(this);

      if (distance > 20.0F)
      {
        this.field_70789_a = null;
      }
      else if (this.func_70685_l(this.field_70789_a))
      {
        if (unseenTime > 0)
        {
          unseenTime = 0;
        }

        this.func_70785_a(this.field_70789_a, distance);
      }
      else
      {
        ++unseenTime;

        if (unseenTime > 100)
        {
          unseenTime = 0;
          this.field_70789_a = null;
        }
      }
    }
    else
    {
      this.field_70789_a = null;
    }

    this.field_70170_p.field_72984_F.func_76319_b();

    // Re-paths when field_70787_b is false and there is no path or a 1 in 20 roll succeeds. The
    // zombie target takes priority over the player. With neither target, the worm may pick a
    // wander path while field_70708_bq is below 100.
    if (!this.field_70787_b && zombieTarget != null && (field_70786_d == null || this.field_70146_Z.nextInt(20) == 0))
    {
      this.field_70786_d = this.field_70170_p.func_72865_a(this, zombieTarget, pathRange, true, false, false, true);
    }
    else if (!this.field_70787_b && this.field_70789_a != null && (field_70786_d == null || this.field_70146_Z.nextInt(20) == 0))
    {
      this.field_70786_d = this.field_70170_p.func_72865_a(this, this.field_70789_a, pathRange, true, false, false, true);
    }
    else if (!this.field_70787_b && (field_70786_d == null && this.field_70146_Z.nextInt(180) == 0 || this.field_70146_Z.nextInt(120) == 0 || this.field_70788_c > 0) && this.field_70708_bq < 100)
    {
      this.func_70779_j();
    }

    int feetY = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.5D);

    this.func_70090_H();
    this.func_70058_J();
    this.field_70125_A = 0.0F;
    Vec3 pathPoint;
    double dis;

    // A 1 in 100 roll, or having no path, hands this tick to the inherited AI and discards the
    // path.
    if (this.field_70786_d != null && this.field_70146_Z.nextInt(100) != 0)
    {
      this.field_70170_p.field_72984_F.func_76320_a("followpath");
      pathPoint = this.field_70786_d.func_75878_a(this);
      // Points are skipped while the horizontal distance is under twice the width (1.4 blocks,
      // squared 1.96); the point's own y is passed, so height does not count. Reaching the end of
      // the path clears it.
      dis = (double)(this.field_70130_N * 2.0F);

      // Skip path points that are already reached
      while (pathPoint != null && pathPoint.func_72445_d(this.field_70165_t, pathPoint.field_72448_b, this.field_70161_v) < dis * dis)
      {
        this.field_70786_d.func_75875_a();

        if (this.field_70786_d.func_75879_b())
        {
          pathPoint = null;
          this.field_70786_d = null;
        }
        else
        {
          pathPoint = this.field_70786_d.func_75878_a(this);
        }
      }

      this.field_70703_bu = false;

      if (pathPoint != null)
      {
        double dx = pathPoint.field_72450_a - this.field_70165_t;
        double dz = pathPoint.field_72449_c - this.field_70161_v;
        double dy = pathPoint.field_72448_b - (double)feetY;
        // atan2 gives 0 along +x, so subtracting 90 makes yaw 0 face +z; dx = 0 and dz = 1 gives
        // 90 - 90 = 0. The turn is then limited to 30 degrees per tick.
        float targetYaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float yawDelta = MathHelper.func_76142_g(targetYaw - this.field_70177_z);

        this.field_70701_bs = (float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();

        if (yawDelta > 30.0F)
        {
          yawDelta = 30.0F;
        }

        if (yawDelta < -30.0F)
        {
          yawDelta = -30.0F;
        }

        this.field_70177_z += yawDelta;

        // After a hit (field_70787_b), the worm faces the player directly and splits its forward
        // speed into strafe and forward parts by the angle between the path heading and the
        // target, so it keeps following the path while looking at the target.
        if (this.field_70787_b && this.field_70789_a != null)
        {
          double targetDx = this.field_70789_a.field_70165_t - this.field_70165_t;
          double targetDz = this.field_70789_a.field_70161_v - this.field_70161_v;
          float previousYaw = this.field_70177_z;
          this.field_70177_z = (float)(Math.atan2(targetDz, targetDx) * 180.0D / Math.PI) - 90.0F;
          yawDelta = (previousYaw - this.field_70177_z + 90.0F) * (float)Math.PI / 180.0F;
          this.field_70702_br = -MathHelper.func_76126_a(yawDelta) * this.field_70701_bs * 1.0F;
          this.field_70701_bs = MathHelper.func_76134_b(yawDelta) * this.field_70701_bs * 1.0F;
        }

        // A path point higher than the feet block makes the worm jump.
        if (dy > 0.0D)
        {
          this.field_70703_bu = true;
        }
      }

      // Looking at the zombie target overrides looking at the player.
      if (zombieTarget != null)
      {
        this.func_70625_a(zombieTarget, 30.0F, 30.0F);
      }
      else if (this.field_70789_a != null)
      {
        this.func_70625_a(this.field_70789_a, 30.0F, 30.0F);
      }

      // Being blocked sideways while func_70781_l is false also makes it jump.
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


  /**
   * Returns null so the inherited player search never sets a target; targets come only from
   * FindAttackTarget.
   */
  @Override
  protected Entity func_70782_k()
  {
    return null;
  }

  @Override
  @SideOnly(Side.CLIENT)
  public void func_70103_a(byte par1)
  {
    // Status 15 is sent by func_82167_n on conversion. Clients then spawn 20 "explode" particles
    // at random points across the hitbox, with small Gaussian velocities (standard deviation
    // 0.02).
    if (par1 == 15)
    {
      for (int i = 0; i < 20; ++i)
      {
        double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
        double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
        double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
        this.field_70170_p.func_72869_a("explode", this.field_70165_t + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N, this.field_70163_u + (double)(this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N, d0, d1, d2);
      }
    }
    else
    {
      super.func_70103_a(par1);
    }
  }

  // On contact an adult vanilla zombie is replaced by a parasite zombie keeping its equipment; the worm is consumed
  @Override
  protected void func_82167_n(Entity par1EntityLiving)
  {
    // The exact-class test leaves every subclass untouched, the parasite zombie included, and the
    // check on field_72995_K keeps the conversion on the server side only.
    if (par1EntityLiving.getClass() == EntityZombie.class)
    {
      if (!this.field_70170_p.field_72995_K && !((EntityZombie)par1EntityLiving).func_70631_g_())
      {
        // The zombie is removed and the status byte is broadcast before the replacement spawns.
        this.field_70170_p.func_72900_e(par1EntityLiving);
        this.field_70170_p.func_72960_a(this, (byte)15);
        EntityZombie zombie = (EntityZombie)par1EntityLiving;

        APVEntityPZombie parasiteZombie = new APVEntityPZombie(this.field_70170_p);
        parasiteZombie.func_110161_a((EntityLivingData)null);

        if (zombie.func_98052_bS())
        {
          parasiteZombie.func_98053_h(true);
        }

        // Copies slots 0 to 4 together with each slot's drop chance; any copied slot whose drop
        // chance is exactly 2.0F makes the new zombie call setNotDead(true).
        for (int i = 0; i <= 4; i++)
        {
          if (zombie.func_71124_b(i) != null)
          {
            parasiteZombie.func_70062_b(i, zombie.func_71124_b(i));
            parasiteZombie.field_82174_bp[i] = zombie.field_82174_bp[i];
            if (zombie.field_82174_bp[i] == 2.0F)
            {
              parasiteZombie.setNotDead(true);
            }
          }
        }

        // Places the new zombie at the old zombie's position before it is added to the world; the
        // worm removes itself last.
        parasiteZombie.func_82149_j(par1EntityLiving);
        this.field_70170_p.func_72838_d(parasiteZombie);
        this.field_70170_p.func_72900_e(this);
      }
    }
  }

  public ItemStack getPickedResult(MovingObjectPosition target)
  {
    // One MEgg item with damage value 9.
    return new ItemStack(mod_AlriMex.MEgg, 1, 9);
  }

}
