/*
 * Defines a large boss bug that picks one of four attack modes and drives its own targeting,
 * pathing and movement each AI tick. The AI tick adds to `count` while a target is held and the
 * bug is idle; at 100 it sets one of `flick`, `wind` or `sickle` and changes the speed attribute.
 * Separately, `heightCount` rises while the target stays far above or below and forces the `heightWind` mode
 * at 500. `func_70785_a` then runs the movement, projectiles and hits for whichever flags are set.
 * `clear()` resets these flags, the counters and synced slots 17 and 18 to the idle state.
 */
package alrimex.entity.living;

import alrimex.entity.APVEntitySickle;
import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

/**
 * Reports boss display data. Watcher slots hold the climb bit (16), the flick flag (17), the wind
 * flag (18) and the bar flag (20).
 */
public class APVEntitySoldierBug extends APVEntityBug implements IBossDisplayData {
	/**
	 * Current path. Rebuilt in the AI tick, followed point by point, and set to null when
	 * finished.
	 */
	private PathEntity field_70786_d;
	/**
	 * Wind mode: two hops, then a charge of up to 45 ticks with sickle volleys, ending in an
	 * upward-launching hit.
	 */
	protected boolean wind = false;
	/**
	 * Sickle mode: backward hops, then random hops that each throw a sickle, then a lunge at the
	 * target.
	 */
	private boolean sickle = false;
	/**
	 * Flick mode: long lunges, armor 20, no knockback, and hits that disarm players.
	 */
	protected boolean flick = false;
	/**
	 * Grows by one per AI tick while a target is held and no mode is active, and shrinks
	 * otherwise; at 100 a mode is chosen. Saved as "skill".
	 */
	private int count = 0;
	/**
	 * Tick counter for the active mode. Wind and heightWind count to 45; flick counts until it passes
	 * 200 and then clears.
	 */
	private int charge = 0;
	/**
	 * Hops taken in wind or sickle mode. Wind charges only once this reaches exactly 2.
	 */
	private int jump = 0;
	/**
	 * Ticks in a row without line of sight to the target; above 300 the target is dropped.
	 */
	private int unseenTime = 0;
	private float defspeed = 1.32F;
	/**
	 * Set when a player-caused hit lands. Widens the search, path and chase ranges until `clear()`
	 * runs.
	 */
	private boolean hitByPlayer = false;
	/**
	 * Vertical-gap pressure, kept between about 0 and 600. At 500 it forces heightWind. Saved as
	 * "skill2".
	 */
	private int heightCount = 0;
	protected boolean heightWind = false;
	/**
	 * Makes the slot-17 sound play once per rise of that slot from 0 to 1.
	 */
	private boolean sound = false;

	/**
	 * Sets size to 1.7 by 2, the experience field to 300 and the step height to 1.
	 */
	public APVEntitySoldierBug(World world) {
		super(world);
		this.func_70105_a(1.7F, 2F);
		this.field_70728_aV = 300;
		this.field_70138_W = 1F;
	}

	/**
	 * Max health 400, movement speed from `defspeed`, and attack damage 0. Damage is instead fixed
	 * inside `func_70652_k`.
	 */
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a)
				.func_111128_a(400.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d)
				.func_111128_a((double) this.defspeed);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e)
				.func_111128_a(0D);
	}

	/**
	 * Picking this entity yields meta 3 of `MEgg`.
	 */
	public ItemStack getPickedResult(MovingObjectPosition target)
    {
        return new ItemStack(mod_AlriMex.MEgg, 1, 3);
    }
	/**
	 * Uses the custom name when one is set; otherwise "Soldier Bug" passed through
	 * `StatCollector`.
	 */
	public String func_70023_ak() {
		return this.func_94056_bM() ? this.func_94057_bL() : StatCollector
				.func_74838_a("Soldier Bug");
	}

	/**
	 * Status byte 15, sent after a kill, spawns three heart particles at random points inside the
	 * body width and height. Other bytes go to the parent.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte par1) {
		if (par1 == 15) {
			for (int var2 = 0; var2 < 3; ++var2) {
				this.field_70170_p.func_72869_a("heart", this.field_70165_t
						+ (double) (this.field_70146_Z.nextFloat() * this.field_70130_N
								* 2.0F)
						- (double) this.field_70130_N, this.field_70163_u
						+ 0.5D
						+ (double) (this.field_70146_Z.nextFloat() * this.field_70131_O),
						this.field_70161_v
								+ (double) (this.field_70146_Z.nextFloat() * this.field_70130_N
										* 2.0F) - (double) this.field_70130_N,
						0.0D, 0.0D, 0.0D);
			}
		} else {
			super.func_70103_a(par1);
		}
	}

	/**
	 * Armor value rises from 12 to 20 while flick mode is active.
	 */
	public int func_70658_aO() {
		if (this.flick == false) {
			return 12;
		} else {
			return 20;
		}
	}

	/**
	 * Heals by twice the victim's max health; for example, a victim with max 20 heals 40. It then
	 * broadcasts status 15 for the hearts.
	 */
	public void func_70074_a(EntityLivingBase par1EntityLivingBase) {
		super.func_70074_a(par1EntityLivingBase);
		this.func_70691_i(par1EntityLivingBase.func_110138_aP() * 2.0F);
		this.field_70170_p.func_72960_a(this, (byte) 15);
	}

	/**
	 * Registers the byte slots read by `isBesideClimbableBlock`, `getFlick`, `getwind` and
	 * `getbar`.
	 */
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, new Byte((byte) 0));
		this.field_70180_af.func_75682_a(17, (byte) 0);
		this.field_70180_af.func_75682_a(18, (byte) 0);
		this.field_70180_af.func_75682_a(20, (byte) 0);
	}

	/**
	 * True once slot 20 has been set, which happens the first time health drops below max.
	 */
	public boolean getbar() {
		return this.field_70180_af.func_75683_a(20) == 1;
	}

	protected boolean func_70650_aV() {
		return false;
	}

	/**
	 * Knockback is ignored entirely during flick. Otherwise motion is halved and pushed 0.4 away
	 * along the horizontal direction `par3`,`par5`. Upward speed is capped at 0.4.
	 */
	public void func_70653_a(Entity par1Entity, float par2, double par3,
			double par5) {
		this.field_70160_al = true;
		float f1 = MathHelper.func_76133_a(par3 * par3 + par5 * par5);
		float f2 = 0.4F;

		if (this.flick == false) {
			this.field_70159_w /= 2.0D;
			this.field_70181_x /= 2.0D;
			this.field_70179_y /= 2.0D;
			this.field_70159_w -= par3 / (double) f1 * (double) f2;
			this.field_70181_x += (double) f2;
			this.field_70179_y -= par5 / (double) f1 * (double) f2;

			if (this.field_70181_x > 0.4000000059604645D) {
				this.field_70181_x = 0.4000000059604645D;
			}
		}
	}

	/**
	 * Runs on both sides, so both play the sound when slot 17 turns on. Block breaking and the
	 * climb flag are set only when `field_72995_K` is false, since the slot-16 bit is synced from
	 * there.
	 */
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70180_af.func_75683_a(17) == 1 && sound == false) {
			this.field_70170_p.func_72980_b(this.field_70165_t + 0.5D,
					this.field_70163_u + 0.5D, this.field_70161_v + 0.5D,
					"mob.zombie.remedy", 0.9F, 1.3F, false);
			sound = true;
		}
		if (this.field_70180_af.func_75683_a(17) == 0) {
			sound = false;
		}

		if (!this.field_70170_p.field_72995_K) {
			this.destroyBlocksInAABB(this.field_70121_D);
			this.setBesideClimbableBlock(this.field_70123_F);
		}

		// In water or lava, vertical speed is forced to 0.86 every tick, so the bug rises out
		// instead of sinking.
		if (this.func_70090_H() || this.func_70058_J()) {
			this.field_70181_x = 0.8599999991059303D;
		}
	}

	/**
	 * The empty body skips the inherited handling of this call.
	 */
	protected void func_70069_a(float par1) {
	}

	/**
	 * Jump speed is 0.82 plus 0.1 per level of the `field_76430_j` effect; for example, amplifier
	 * 1 adds 0.2. While `func_70051_ag` holds, the yaw adds a 0.2 push.
	 */
	protected void func_70664_aZ() {
		this.field_70181_x = 0.8199999868869782D;

		if (this.func_70644_a(Potion.field_76430_j)) {
			this.field_70181_x += (double) ((float) (this
					.func_70660_b(Potion.field_76430_j).func_76458_c() + 1) * 0.1F);
		}

		if (this.func_70051_ag()) {
			float f = this.field_70177_z * 0.017453292F;
			this.field_70159_w -= (double) (MathHelper.func_76126_a(f) * 0.2F);
			this.field_70179_y += (double) (MathHelper.func_76134_b(f) * 0.2F);
		}

		this.field_70160_al = true;
		ForgeHooks.onLivingJump(this);
	}

	/**
	 * Returns false once health falls below half of max; for example, below 200 of 400.
	 */
	protected boolean func_70692_ba() {
		return this.func_110143_aJ() < this.func_110138_aP() / 2.0F ? false
				: true;
	}

	public void func_70636_d() {
		super.func_70636_d();

		// Sets slot 20 once and never resets it here, so `getbar` stays true after the first
		// damage.
		if (!this.field_70170_p.field_72995_K
				&& this.field_70180_af.func_75683_a(20) == 0
				&& this.func_110143_aJ() < this.func_110138_aP()) {
			this.field_70180_af.func_75692_b(20, (byte) 1);
		}

	}

	protected boolean func_70041_e_() {
		return true;
	}

	protected String func_70639_aQ() {
		return "mob.silverfish.say";
	}

	protected String func_70621_aR() {
		return "mob.spider.say";
	}

	protected String func_70673_aS() {
		return "mob.silverfish.kill";
	}

	protected void func_70036_a(int par1, int par2, int par3, int par4) {
		this.field_70170_p.func_72956_a(this, "mob.chicken.step", 0.15F, 0.15F);
	}

	/**
	 * `par1` gates the rare drops, and `par2` raises both counts and chances.
	 */
	protected void func_70628_a(boolean par1, int par2) {
		int var3;
		// Gives -1 to 2+`par2`; a negative count makes the loop below drop nothing. With `par2` 0,
		// this means 0 to 2 `storage` items.
		var3 = this.field_70146_Z.nextInt(4 + par2) - 1;

		if (par1) {
			this.func_70099_a(new ItemStack(
					mod_AlriMex.silver.field_77779_bT, 1, 0), 0.0F);
			
			// The extra `silver` has a chance of 1 in (7 - `par2`), floored at 1; for example, 1
			// in 7 at 0 and certain at 6 or more.
			int var4 = 7 - par2;

			if (var4 <= 0) {
				var4 = 1;
			}

			if (this.field_70146_Z.nextInt(var4) == 0) {
				this.func_70099_a(new ItemStack(
						mod_AlriMex.silver.field_77779_bT, 1, 0), 0.0F);
			}
			
			for (int var5 = 0; var5 < var3; ++var5) {
				this.func_70099_a(new ItemStack(
						mod_AlriMex.storage.field_77779_bT, 1, 0), 0.0F);
			}
			
			// The `crystalS` chance works the same way with base 6.
			var4 = 6 - par2;

			if (var4 <= 0) {
				var4 = 1;
			}

			if (this.field_70146_Z.nextInt(var4) == 0) {
				this.func_70099_a(new ItemStack(
						mod_AlriMex.crystalS.field_77779_bT, 1, 0), 0.0F);
			}
		}

		// One `wing` and 1 to 3 of `field_77703_o` drop on every death.
		this.func_70099_a(new ItemStack(
				mod_AlriMex.wing.field_77779_bT, 1, 0), 0.0F);
		
		var3 = this.field_70146_Z.nextInt(3)+1;
		
		for (int var4 = 0; var4 < var3; ++var4) {
			this.func_70025_b(Item.field_77703_o.field_77779_bT, 1);
		}
		
		// Each of 1+`par2` tries succeeds when `nextInt(10)` exceeds 5, a 4 in 10 chance, and
		// drops meta 4 of `field_77756_aW`.
		for (int var5 = 0; var5 < 1 + par2; ++var5) {
			if (this.field_70146_Z.nextInt(10) > 5) {
				this.func_70099_a(new ItemStack(
						Item.field_77756_aW.field_77779_bT, 1, 4), 0.0F);
			}
		}
	}

	/**
	 * Climbing follows the slot-16 bit that the update writes from horizontal collision.
	 */
	public boolean func_70617_f_() {
		return this.isBesideClimbableBlock();
	}

	// Breaks blocks of the matching material around the body while it has a target, and the matching block type always.
	private void destroyBlocksInAABB(AxisAlignedBB par1AxisAlignedBB) {

		// Scans the blocks touched by the box, padded 0.1 sideways. For each block of material
		// `field_76257_i`, it drops items, plays that block's step sound at the block centre and
		// then removes it.
		if (this.field_70789_a != null) {
			int var2 = MathHelper.func_76128_c(par1AxisAlignedBB.field_72340_a - 0.10000000000000001D);
			int var3 = MathHelper.func_76128_c(par1AxisAlignedBB.field_72338_b);
			int var4 = MathHelper.func_76128_c(par1AxisAlignedBB.field_72339_c - 0.10000000000000001D);
			int var5 = MathHelper.func_76128_c(par1AxisAlignedBB.field_72336_d + 0.10000000000000001D);
			int var6 = MathHelper.func_76128_c(par1AxisAlignedBB.field_72337_e);
			int var7 = MathHelper.func_76128_c(par1AxisAlignedBB.field_72334_f + 0.10000000000000001D);

			for (int var8 = var2; var8 <= var5; ++var8) {
				for (int var9 = var3; var9 <= var6; ++var9) {
					for (int var10 = var4; var10 <= var7; ++var10) {
						int id = this.field_70170_p.func_72798_a(var8, var9, var10);
						Block var11 = Block.field_71973_m[id];
						Material material = this.field_70170_p.func_72803_f(var8, var9, var10);
						
						if (material==Material.field_76257_i) {
							var11.func_71897_c( this.field_70170_p, var8, var9, var10, this.field_70170_p.func_72805_g(var8, var9, var10), 0);
								this.field_70170_p.func_72908_a((double) ((float) var8 + 0.5F), (double) ((float) var9 + 0.5F), (double) ((float) var10 + 0.5F),  var11.field_72020_cn.func_72676_a(),  (var11.field_72020_cn.func_72677_b() + 1.0F) / 8.0F,  var11.field_72020_cn.func_72678_c() * 0.8F);
								this.field_70170_p.func_94571_i(var8, var9, var10);
						}
					}
				}
			}
		}
		// This second scan also pads 0.1 vertically, and it runs whether or not a target exists.
		int var2 = MathHelper.func_76128_c(par1AxisAlignedBB.field_72340_a - 0.10000000000000001D);
		int var3 = MathHelper.func_76128_c(par1AxisAlignedBB.field_72338_b - 0.10000000000000001D);
		int var4 = MathHelper.func_76128_c(par1AxisAlignedBB.field_72339_c - 0.10000000000000001D);
		int var5 = MathHelper.func_76128_c(par1AxisAlignedBB.field_72336_d + 0.10000000000000001D);
		int var6 = MathHelper.func_76128_c(par1AxisAlignedBB.field_72337_e + 0.10000000000000001D);
		int var7 = MathHelper.func_76128_c(par1AxisAlignedBB.field_72334_f + 0.10000000000000001D);

		for (int var8 = var2; var8 <= var5; ++var8) {
			for (int var9 = var3; var9 <= var6; ++var9) {
				for (int var10 = var4; var10 <= var7; ++var10) {
					int id = this.field_70170_p.func_72798_a(var8, var9, var10);
					Block block = Block.field_71973_m[id];
					
					if (block==Block.field_72038_aV ) {
						block.func_71897_c( this.field_70170_p, var8, var9, var10, this.field_70170_p.func_72805_g(var8, var9, var10), 0);
							this.field_70170_p.func_72908_a((double) ((float) var8 + 0.5F), (double) ((float) var9 + 0.5F), (double) ((float) var10 + 0.5F),  block.field_72020_cn.func_72676_a(),  (block.field_72020_cn.func_72677_b() + 1.0F) / 8.0F,  block.field_72020_cn.func_72678_c() * 0.8F);
							this.field_70170_p.func_94571_i(var8, var9, var10);
					}
				}
			}
		}
	}

	/**
	 * Called each AI tick with the live target and `par2`, the distance to it. Every active mode
	 * flag runs its block in turn, and the plain melee check at the end runs regardless of mode.
	 * `dx`/`dz` are horizontal; `d0`,`d1`,`d2` aim sickles from body centre to target centre, and
	 * `f1` scales their random spread by the square root of the distance.
	 */
	protected void func_70785_a(Entity par1Entity, float par2) {
		double d0 = par1Entity.field_70165_t - this.field_70165_t;
		double d1 = par1Entity.field_70121_D.field_72338_b
				+ (double) (par1Entity.field_70131_O / 2.0F)
				- (this.field_70163_u + (double) (this.field_70131_O / 2.0F));

		double d2 = par1Entity.field_70161_v - this.field_70161_v;
		float f1 = MathHelper.func_76129_c(par2) * 0.5F;

		double dx = par1Entity.field_70165_t - this.field_70165_t;
		double dz = par1Entity.field_70161_v - this.field_70161_v;
		float dist = MathHelper.func_76133_a(dx * dx + dz * dz);

		// Every 10 charge ticks, starting at 0, it throws six spread sickles, so five volleys in
		// total (0 to 40). At 45 it attempts the hit if the target is grounded or in water;
		// otherwise charge restarts at 0. The mode ends only once `heightCount` has dropped below 500.
		if (this.heightWind == true) {

			this.field_70180_af.func_75692_b(18, (byte) 1);

			if (!this.field_70170_p.field_72995_K && charge % 10 == 0) {
				for (int a = 0; a < 3*2; a++) {
					APVEntitySickle sickleEntity = new APVEntitySickle(
							this.field_70170_p, this, d0
									+ this.field_70146_Z.nextGaussian() * f1, d1,
							d2 + this.field_70146_Z.nextGaussian() * f1);
					sickleEntity.field_70163_u = this.field_70163_u
							+ (double) (this.field_70131_O / 2.0F) + 0.5D;
					this.field_70170_p.func_72838_d(sickleEntity);
				}
			}

			if (this.charge >= 45) {
				if (par1Entity.field_70122_E || par1Entity.func_70090_H()) {
					this.func_70652_k(par1Entity);
				} else {
					this.charge = 0;
				}
				if (heightCount<500) {
				this.heightWind = false;
				this.clear();
				}
			}
		}

		// The aimed sickle at tick 27 and the spread sickles every 8 ticks from 8 to 40 run only
		// on the server. The charge itself is advanced by the AI tick.
		if (this.wind) {
			if (!this.field_70170_p.field_72995_K) {
				if (charge == 27) {
					APVEntitySickle sickleEntity = new APVEntitySickle(
							this.field_70170_p, this, d0, d1, d2);
					sickleEntity.field_70163_u = this.field_70163_u
							+ (double) (this.field_70131_O / 2.0F) + 0.5D;
					this.field_70170_p.func_72838_d(sickleEntity);
				}
				
				if (charge % 8 == 0 && charge !=0) {
					APVEntitySickle sickleEntity = new APVEntitySickle(
							this.field_70170_p, this, d0
									+ this.field_70146_Z.nextGaussian() * f1*2.5, d1,
							d2 + this.field_70146_Z.nextGaussian() * f1*2.5);
					sickleEntity.field_70163_u = this.field_70163_u
							+ (double) (this.field_70131_O / 2.0F) + 0.5D;
					this.field_70170_p.func_72838_d(sickleEntity);
				}
			}

			this.field_70180_af.func_75692_b(18, (byte) 1);

			// The two opening hops subtract the target direction, so they carry the bug away from
			// it. Below distance 4 the push is 3 × (0.3·dir + 0.6·motion); otherwise it is 2 ×
			// (0.3·dir + 0.2·motion).
			if (this.field_70122_E && this.jump < 2) 
			{
				if (par2<4) {
				this.field_70159_w -= 3
						* (dx / dist * 0.5D * 0.600000011920929D
								+ this.field_70159_w * 0.6000000029802323D);

				this.field_70179_y -= 3
						* (dz / dist * 0.5D * 0.600000011920929D
								+ this.field_70179_y * 0.6000000029802323D);
				}else{
					this.field_70159_w -= 2
					* (dx / dist * 0.5D * 0.600000011920929D
							+ this.field_70159_w * 0.20000000298023224D);

					this.field_70179_y -= 2
					* (dz / dist * 0.5D * 0.600000011920929D
							+ this.field_70179_y * 0.20000000298023224D);
				}
				this.field_70181_x = 0.75D;

				this.jump++;
			}

			// A target that is in the air when charge reaches 45 cancels the mode with no hit.
			if (this.charge >= 45) {
				if (par1Entity.field_70122_E) {

					this.func_70652_k(par1Entity);

				} else {
					this.clear();

				}
			}
		}
		// First two grounded hops retreat as in wind mode. Further hops use random horizontal
		// motion and each throw a spread sickle. The hop limit 5 + `nextInt(4)` is rerolled each
		// time, so the count varies. After that a lunge toward the target clears the mode.
		if (this.sickle) {
			
			if (this.field_70122_E) {

				if (jump < 2) {
					if (par2<4) {
					this.field_70159_w -= 3
							* (dx / dist * 0.5D * 0.600000011920929D
									+ this.field_70159_w * 0.6000000029802323D);

					this.field_70179_y -= 3
							* (dz / dist * 0.5D * 0.600000011920929D
									+ this.field_70179_y * 0.6000000029802323D);
					}else{
						this.field_70159_w -= 2
						* (dx / dist * 0.5D * 0.600000011920929D
								+ this.field_70159_w * 0.20000000298023224D);

						this.field_70179_y -= 2
						* (dz / dist * 0.5D * 0.600000011920929D
								+ this.field_70179_y * 0.20000000298023224D);
					}
					this.field_70181_x = 0.65D;

					this.jump++;
				} else {
					if (jump >= 2 && jump < 5+ this.field_70146_Z.nextInt(4)) {
						this.field_70159_w = this.field_70146_Z.nextFloat() -
								this.field_70146_Z.nextFloat();
						this.field_70179_y = this.field_70146_Z.nextFloat() -
								this.field_70146_Z.nextFloat();
						this.field_70181_x = 0.65D;

						this.jump++;

						if (!this.field_70170_p.field_72995_K) {
							APVEntitySickle sickleEntity = new APVEntitySickle(
									this.field_70170_p, this, d0
											+ this.field_70146_Z.nextGaussian()
											* f1*2.5, d1,
									d2 + this.field_70146_Z.nextGaussian()
											* f1*2.5);
							sickleEntity.field_70163_u = this.field_70163_u
									+ (double) (this.field_70131_O / 2.0F)
									+ 0.5D;
							this.field_70170_p.func_72838_d(sickleEntity);
						}
					} else {
						if (this.field_70122_E) {
							// A multiplier of 4 beyond distance 15 and 2 otherwise. The new motion
							// replaces the old rather than adding to it.
							int multi = 2;
							if (par2 > 15) 
							{
								multi=4;
							}
							double dx2 = par1Entity.field_70165_t
									- this.field_70165_t;
							double dz2 = par1Entity.field_70161_v
									- this.field_70161_v;
							float dist2 = MathHelper.func_76133_a(dx2 * dx2
									+ dz2 * dz2);

							this.field_70159_w = multi * (dx2 / dist2 * 0.5D * 0.800000011920929D
									+ this.field_70159_w * 0.20000000298023224D);

							this.field_70179_y = multi* (dz2 / dist2 * 0.5D * 0.800000011920929D
									+ this.field_70179_y * 0.20000000298023224D);
							this.field_70181_x = 0.75D;

							this.clear();
						}
					}
				}

			} else {
				// While airborne after the retreat hops, a vertical speed within ±0.04 means the
				// top of the arc, where an aimed sickle is thrown.
				if (this.field_70181_x > -0.04D && this.field_70181_x < 0.04D
						&& this.jump >= 2) {
					if (!this.field_70170_p.field_72995_K) {
						APVEntitySickle sickleEntity = new APVEntitySickle(
								this.field_70170_p, this, d0, d1, d2);
						sickleEntity.field_70163_u = this.field_70163_u
								+ (double) (this.field_70131_O / 2.0F) + 0.5D;
						this.field_70170_p.func_72838_d(sickleEntity);
					}
				}
			}
		}

		// Slot 17 shows flick to clients. Grounded lunges happen only at distance 8 or more, ×2 up
		// to 15 and ×4 beyond. The mode times out once charge passes 200.
		if (this.flick) {
			field_70180_af.func_75692_b(17, (byte) 1);
			if (this.field_70122_E && par2 >= 8) {

				int multi = 2;
				if (par2 >= 8 && 15 >= par2) 
				{
					multi=2;
				}
				else if(15 < par2) 
				{
					multi=4;
				}
				
				double dx2 = par1Entity.field_70165_t - this.field_70165_t;
				double dz2 = par1Entity.field_70161_v - this.field_70161_v;
				float dist2 = MathHelper.func_76133_a(dx2 * dx2 + dz2 * dz2);

				this.field_70159_w = multi* (dx2 / dist2 * 0.5D * 0.800000011920929D
						+ this.field_70159_w * 0.20000000298023224D);

				this.field_70179_y = multi * (dz2 / dist2 * 0.5D * 0.800000011920929D
						+ this.field_70179_y * 0.20000000298023224D);
				this.field_70181_x = 0.75D;

			}

			this.charge++;
			if (this.charge > 200) {
				this.clear();
			}
		}

		// Plain melee needs line of sight and the cooldown `field_70724_aR` at 0. Reach is 2.2, or
		// 2.6 against golems, and the two boxes must overlap vertically. It then sets a 20-tick
		// cooldown and sends status 4.
		if (this.func_70685_l(this.field_70789_a)) 
		{
			float actrange = 2.2F;
			if(this.field_70789_a instanceof EntityGolem){
				actrange = 2.6F;
			}
			
			if (this.field_70724_aR <= 0 && par2 <= actrange
					&& par1Entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b
					&& par1Entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e) 
			{
				this.field_70724_aR = 20;
				this.field_70170_p.func_72960_a(this, (byte) 4);
				this.func_70652_k(par1Entity);
			}
		}
	}

	/**
	 * Damage is 6 for a charged wind hit, 12 in flick and 8 otherwise. heightWind is checked first in
	 * the results below because heightWind can be set without wind.
	 */
	public boolean func_70652_k(Entity par1Entity) {
		float var2 =0;

		if (this.wind == true && this.charge >= 44) {
			var2 = 6;
		}else if(this.flick==true){
			var2 = 12;
		}else{
			var2 = 8; 
		}

		boolean var3 = par1Entity.func_70097_a(
				DamageSource.func_76358_a(this), var2);

		// A landed charged hit adds 0.8 upward motion and plays an explosion sound. heightWind only
		// restarts its charge, while wind ends its mode. A flick hit triples horizontal motion by
		// 3.3 and, for a holding player, drops the held stack and calls `func_71028_bD`.
		if (var3) {
			if (this.heightWind == true && this.charge >= 45) {
				par1Entity.field_70181_x += 0.8;
				this.field_70170_p.func_72908_a(par1Entity.field_70165_t,
						par1Entity.field_70163_u, par1Entity.field_70161_v,
						"random.explode", 0.8F,
						0.7F);
				this.charge = 0;
			}else if (this.wind == true && this.charge >= 45) {
				par1Entity.field_70181_x += 0.8;
				this.field_70170_p.func_72908_a(par1Entity.field_70165_t,
						par1Entity.field_70163_u, par1Entity.field_70161_v,
						"random.explode", 0.8F,
						0.7F);
				this.clear();
			}else if (this.flick ){
				par1Entity.field_70159_w *= 3.3;
				par1Entity.field_70179_y *= 3.3;
				if(par1Entity instanceof EntityPlayer &&((EntityPlayer)par1Entity).func_71045_bC()!=null){
					par1Entity.func_70099_a(((EntityPlayer)par1Entity).func_71045_bC(), 3);
					((EntityPlayer)par1Entity).func_71028_bD();
				}
			}
		}else{
			// A failed charged hit still ends wind and restarts heightWind, so neither mode loops on a
			// blocked hit.
			if (this.wind == true && this.charge >= 45) {
				this.clear();
			}
			if (this.heightWind == true && this.charge >= 45) {
				this.charge=0;
			}
		}
		
		return var3;
	}

	public boolean getFlick() {
		return this.field_70180_af.func_75683_a(17) == 1;
	}

	public boolean getwind() {
		return this.field_70180_af.func_75683_a(18) == 1;
	}

	/**
	 * Does not touch `heightWind` or `heightCount`; the heightWind exit is handled where it charges.
	 */
	private void clear() {
		this.jump = 0;
		this.charge = 0;
		this.count =0;
		this.wind = false;
		this.flick = false;
		this.sickle = false;
		this.hitByPlayer = false;
		this.func_110148_a(SharedMonsterAttributes.field_111263_d)
				.func_111128_a((double) this.defspeed);
		this.field_70180_af.func_75692_b(17, (byte) 0);
		this.field_70180_af.func_75692_b(18, (byte) 0);
	}

	public boolean isBesideClimbableBlock() {
		return (this.field_70180_af.func_75683_a(16) & 1) != 0;
	}

	/**
	 * Sets or clears only bit 0 of slot 16, keeping the other bits.
	 */
	public void setBesideClimbableBlock(boolean par1) {
		byte var2 = this.field_70180_af.func_75683_a(16);

		if (par1) {
			var2 = (byte) (var2 | 1);
		} else {
			var2 &= -2;
		}

		this.field_70180_af.func_75692_b(16, var2);
	}

	/**
	 * Hits whose source entity is a player set `hitByPlayer` before the parent handles the damage;
	 * invulnerable states return false first.
	 */
	public boolean func_70097_a(DamageSource par1DamageSource, float par2) {

		if (this.func_85032_ar()) {
			return false;
		} else {
			if (par1DamageSource.func_76346_g() instanceof EntityPlayer) {
				this.hitByPlayer = true;
			}

			return super.func_70097_a(par1DamageSource, par2);
		}
	}

	/**
	 * Only `count` and `heightCount` persist. Mode flags and charge start false and 0 after loading, so
	 * a saved `count` of 100 or more picks a new mode on the first targeted tick.
	 */
	public void func_70014_b(NBTTagCompound par1NBTTagCompound) {
		super.func_70014_b(par1NBTTagCompound);
		par1NBTTagCompound.func_74768_a("skill", this.count);
		par1NBTTagCompound.func_74768_a("skill2", this.heightCount);
	}

	public void func_70037_a(NBTTagCompound par1NBTTagCompound) {
		super.func_70037_a(par1NBTTagCompound);
		this.count = par1NBTTagCompound.func_74762_e("skill");
		this.heightCount = par1NBTTagCompound.func_74762_e("skill2");
	}

	/**
	 * Searches the box grown by 25 horizontally, or 60 after a player hit, and 16 vertically. It
	 * skips non-living entities, instances of the caller's own class and players with
	 * `field_75098_d` set.
	 */
	protected Entity FindAttackTarget(Entity par1Entity) {
		double d0 = 25.0D;
		
		if (hitByPlayer) {
			d0 = 60.0D;
		}

		List list = this.field_70170_p.func_72839_b(par1Entity,
				this.field_70121_D.func_72314_b(d0, 16.0D, d0));
		double d1 = -1.0D;
		double d2 = d0;
		Entity closestEntity = null;
		Class class1 = par1Entity.getClass();
		for (int var4 = 0; var4 < list.size(); ++var4) {
			Entity entity1 = (Entity) list.get(var4);
			Class class2 = entity1.getClass();

			if (entity1 instanceof EntityLivingBase&& class2 != class1) {
				if (entity1 instanceof EntityPlayer) {
					EntityPlayer var9 = (EntityPlayer) entity1;

					if (var9.field_71075_bZ.field_75098_d) {
						continue;
					}
				}
				
				// At half health or less any non-bug is a target, otherwise only golems and players
				if(this.func_110143_aJ() <= this.func_110138_aP()/2.0F){
					if(entity1 instanceof APVEntityBug){
						continue;
					}
				}else{
					if(!(entity1 instanceof EntityGolem||entity1 instanceof EntityPlayer)){
						continue;
					}
				}
				// Keeps the nearest candidate by squared distance within `d0`; for example, `d0`
				// 25 allows squared distance below 625. A result is returned only if visible.
				double d3 = entity1.func_70092_e(par1Entity.field_70165_t,
						par1Entity.field_70163_u, par1Entity.field_70161_v);

				if ((d2 < 0.0D || d3 < d2 * d2) && (d1 == -1.0D || d3 < d1)) {
					d1 = d3;
					closestEntity = entity1;
				}
			}
		}

		if (closestEntity != null) {
			if (this.func_70685_l(closestEntity)) {
				return closestEntity;
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Allows one per chunk.
	 */
	public int func_70641_bl() {
		return 1;
	}

	/**
	 * AI tick order: reset modes in water or lava, update `heightCount`/heightWind, advance `count` and mode
	 * charges, drop or acquire the target, run `func_70785_a`, then pick a path and follow it.
	 */
	protected void func_70626_be() {
		this.field_70170_p.field_72984_F.func_76320_a("ai");
		int var1;
		// Path search range and the distance beyond which the target is dropped, both raised to 60
		// after a player hit.
		float var6 = 30.0F;
		int maxRange = 40;
		if (hitByPlayer) {
			var6 = 60.0F;
			maxRange = 60;
		}

		// `&&` binds tighter than `||`, so water alone resets wind and sickle, while lava resets
		// them only when one is active. Flick is left running in both cases.
		if (this.field_70171_ac || func_70058_J() && (this.wind == true || this.sickle == true)) {

			this.jump = 0;
			this.wind = false;
			this.sickle = false;
			this.func_110148_a(SharedMonsterAttributes.field_111263_d)
					.func_111128_a((double) this.defspeed);
			this.field_70180_af.func_75692_b(18, (byte) 0);
		}

		// When `field_70788_c` counts down to zero, modifier `field_110181_i` is removed from the
		// speed attribute.
		if (this.field_70788_c > 0 && --this.field_70788_c == 0) {
			AttributeInstance var7 = this
					.func_110148_a(SharedMonsterAttributes.field_111263_d);
			var7.func_111124_b(this.field_110181_i);
		}
		
		if(this.field_70789_a!=null){
			
			// Target 2.5 or more above, or 2.0 or more below, adds 1 up to 600. Otherwise `heightCount`
			// drops by 20 per tick, or by 5 with no target, and may dip slightly below 0. The 500
			// trigger therefore needs a sustained height gap.
			if(this.field_70789_a.field_70163_u-this.field_70163_u>=2.5D||this.field_70163_u-this.field_70789_a.field_70163_u>=2.0D){
				if(heightCount<600){
					heightCount++;
				}
			}else{
				if(heightCount>0){
					heightCount-=20;
				}
			}

			// Starting heightWind clears any other mode and sets speed to 0, so the bug stands still
			// while it charges.
			if (heightCount >= 500 && this.heightWind == false) 
			{
				this.clear();
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
				heightWind = true;
			}
		}else{
			if(heightCount>0){
				heightCount-=5;
			}
		}
		
		if (this.heightWind == true && charge == 0 && this.field_70789_a != null) {
			this.field_70170_p.func_72956_a(this.field_70789_a, "apv:wind", 1.0F, 1.0F);

		}
		// Charge climbs to 45 and stops there. `func_70785_a` resets it to 0 after each attempt,
		// which repeats the cycle while heightWind lasts.
		if (this.heightWind == true && charge < 45) {
			charge++;
		}
		
		// No new mode or wind charge advances while heightWind runs.
		if (this.heightWind == false) {

			if (this.field_70789_a != null && this.wind == false
					&& this.sickle == false && this.flick == false) {
				count++;
			} else {
				if (this.wind == false && this.sickle == false
						&& this.flick == false && count > 0) {
					count--;
				}
			}

			// At `count` 100 the mode is flick in water or lava, and otherwise drawn from
			// `nextInt(5)`: 0 gives flick, 1 or 2 gives wind (flick instead against a golem), and
			// 3 or 4 gives sickle. Flick sets speed 0.9; wind and sickle set 0.
			if (count >= 100 && this.wind == false && this.sickle == false
					&& this.flick == false) {
				if (this.field_70171_ac || func_70058_J()) {
					this.flick = true;
						this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.9D);
				} else {

					switch (this.field_70146_Z.nextInt(5)) {
					case 0:
						this.flick = true;
						this.func_110148_a(
								SharedMonsterAttributes.field_111263_d)
								.func_111128_a(0.9D);
						break;
					case 1: case 2:
						
						if(this.field_70789_a instanceof EntityGolem){
							this.flick = true;
								this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.9D);
								break;
						}
						
						this.wind = true;
						this.func_110148_a(
								SharedMonsterAttributes.field_111263_d)
								.func_111128_a(0.0D);
								break;	
						case 3:case 4:
							this.sickle=true;
							this.func_110148_a(
									SharedMonsterAttributes.field_111263_d)
									.func_111128_a(0.0D);
								break;
					}
				}
			}
	
			// Wind charge starts only after exactly two hops and while grounded. The sound plays
			// at that moment; after that, charge advances every tick up to 45, grounded or not.
			if (this.wind == true && jump == 2 && this.field_70122_E && charge==0) {
				this.field_70170_p.func_72956_a(this.field_70789_a, "apv:wind", 1.0F, 1.0F);

			}
			
			if (this.wind == true && jump == 2 && this.field_70122_E && charge < 1) {
				charge++;
			}
	
			if (this.wind == true && jump == 2 && charge >= 1 && charge < 45) {
				charge++;
			}
		}

		// Losing the target resets modes much as `clear()` does, but keeps `count` and `hitByPlayer`.
		if (this.field_70789_a == null) {
			this.jump = 0;
			this.charge = 0;
			this.wind = false;
			this.flick = false;
			this.sickle = false;
			this.func_110148_a(SharedMonsterAttributes.field_111263_d)
					.func_111128_a((double) this.defspeed);
			this.field_70180_af.func_75692_b(17, (byte) 0);
			this.field_70180_af.func_75692_b(18, (byte) 0);
		}

		this.field_70787_b = this.func_70780_i();

		// A new target gets an immediate path. An existing one is dropped when dead, after more
		// than 300 unseen ticks, or once farther than `maxRange`.
		if (this.field_70789_a == null) {
			this.field_70789_a = FindAttackTarget(this);

			if (this.field_70789_a != null) {
				this.field_70786_d = this.field_70170_p.func_72865_a(this,
						this.field_70789_a, var6, true, false, false, true);
			}
		} else if (this.field_70789_a.func_70089_S()) {
			float var2 = this.field_70789_a.func_70032_d(this);
			this.func_70785_a(this.field_70789_a, var2);

			if(func_70685_l(this.field_70789_a)){
				this.unseenTime=0;
			}else{
				this.unseenTime++;
				if(unseenTime>300){
					this.field_70789_a=null;
				}
			}
		
			if (var2 > maxRange) {
				this.field_70789_a = null;
			}

		} else {

			this.field_70789_a = null;
		}

		this.field_70170_p.field_72984_F.func_76319_b();
	

		// With a target, it repaths when there is no path or on a 1 in 20 roll. Otherwise it may
		// pick a wander path on random rolls or while `field_70788_c` runs, provided
		// `field_70708_bq` is below 100.
		if (!this.field_70787_b && this.field_70789_a != null
				&& (this.field_70786_d == null || this.field_70146_Z.nextInt(20) == 0)) {
			this.field_70786_d = this.field_70170_p.func_72865_a(this,
					this.field_70789_a, var6, true, false, false, true);
		} else if (!this.field_70787_b
				&& (this.field_70786_d == null && this.field_70146_Z.nextInt(180) == 0 || this.field_70146_Z
						.nextInt(120) == 0 || this.field_70788_c > 0)
				&& this.field_70708_bq < 100) {
			this.func_70779_j();
		}

		var1 = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.5D);
		this.func_70090_H();
		this.func_70058_J();
		this.field_70125_A = 0.0F;

		// With a 1 in 100 chance each tick, it falls back to the parent AI and drops the path.
		if (this.field_70786_d != null
				&& this.field_70146_Z.nextInt(100) != 0) {
			this.field_70170_p.field_72984_F.func_76320_a("followpath");
			Vec3 var8 = this.field_70786_d.func_75878_a(this);
			double var9 = (double) (this.field_70130_N * 2.0F);

			// Skips waypoints already within twice the body width horizontally. The path is set to
			// null when none remain.
			while (var8 != null
					&& var8.func_72445_d(this.field_70165_t,
							var8.field_72448_b, this.field_70161_v) < var9
							* var9) {
				this.field_70786_d.func_75875_a();

				if (this.field_70786_d.func_75879_b()) {
					var8 = null;
					this.field_70786_d = null;
				} else {
					var8 = this.field_70786_d.func_75878_a(this);
				}
			}

			this.field_70703_bu = false;

			if (var8 != null) {
				double var10 = var8.field_72450_a - this.field_70165_t;
				double var14 = var8.field_72449_c - this.field_70161_v;
				double var16 = var8.field_72448_b - (double) var1;
		
				// Turns at most 30 degrees per tick toward the waypoint. Forward speed comes from
				// the speed attribute, so modes that set it to 0 move only through the motion set
				// in `func_70785_a`.
				float var18 = (float) (Math.atan2(var14, var10) * 180.0D / Math.PI) - 90.0F;
				float var19 = MathHelper.func_76142_g(var18 - this.field_70177_z);
				this.field_70701_bs = (float) this
						.func_110148_a(SharedMonsterAttributes.field_111263_d)
						.func_111126_e();

				if (var19 > 30.0F) {
					var19 = 30.0F;
				}

				if (var19 < -30.0F) {
					var19 = -30.0F;
				}

				this.field_70177_z += var19;

				// When `field_70787_b` holds, the bug faces the target and splits forward speed
				// into strafe and forward parts by the angle between old and new yaw.
				if (this.field_70787_b
						&& this.field_70789_a != null) {
					double var20 = this.field_70789_a.field_70165_t
							- this.field_70165_t;
					double var22 = this.field_70789_a.field_70161_v
							- this.field_70161_v;
					float var24 = this.field_70177_z;
					this.field_70177_z = (float) (Math.atan2(var22, var20)
							* 180.0D / Math.PI) - 90.0F;
					var19 = (var24 - this.field_70177_z + 90.0F) * (float) Math.PI / 180.0F;
					this.field_70702_br = -MathHelper.func_76126_a(var19)
							* this.field_70701_bs * 1.0F;
					this.field_70701_bs = MathHelper.func_76134_b(var19)
							* this.field_70701_bs * 1.0F;
				}

				// Jumps when the waypoint is above the foot level `var1`, or when blocked sideways
				// while `func_70781_l` is false.
				if (var16 > 0.0D) {
					this.field_70703_bu = true;
				}
			}

			if (this.field_70789_a != null) {
				this.func_70625_a(this.field_70789_a, 30.0F, 30.0F);
			}

			if (this.field_70123_F && !this.func_70781_l()) {
				this.field_70703_bu = true;
			}

			this.field_70170_p.field_72984_F.func_76319_b();
		} else {
			
			super.func_70626_be();
			this.field_70786_d = null;
		}
	}
	
	/**
	 * Adds the requirement that height be above 62 to the parent's spawn check.
	 */
	public boolean func_70601_bi() {
		return this.field_70163_u > 62D
				&& super.func_70601_bi();
	}
}
