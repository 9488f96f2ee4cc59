/*
 * Implements a boss-style bug that, once FindAttackTarget gives it a target, alternates special
 * attacks with cooldowns: beam volleys, a two-jump "press" ending in blasts, and a leaping
 * "tackle", plus throwing blocks when the target is between 15 and 36 away. func_70030_z counts
 * idle ticks and picks one attack flag by distance and height. func_70626_be calls func_70785_a
 * every tick, which advances the chosen attack through jump and beamcharge. endAttack then starts
 * a 40-tick cooldown that func_70030_z closes with endCooldown. Data watcher slots 16, 17 and 18
 * carry the powered state, the beam state and the getbar flag.
 */
package alrimex.entity.living;

import alrimex.APVExp;
import alrimex.entity.APVEntityBeam;
import alrimex.entity.APVEntityTBlock;
import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.enchantment.EnchantmentThorns;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.packet.Packet60Explosion;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class APVEntityKnightBug extends APVEntityBug implements IBossDisplayData {

	/**
	 * Indexed by block id, so every id read from the world must be below 4096. Ids marked true are
	 * thrown as themselves; any other id found under the bug is thrown as Block.field_71979_v
	 * instead.
	 */
	public static boolean[] throwblock = new boolean[4096];

	static {
		// Nine block types are marked throwable; all other entries stay false.
		throwblock[Block.field_71980_u.field_71990_ca] = true;
		throwblock[Block.field_71979_v.field_71990_ca] = true;
		throwblock[Block.field_71939_E.field_71990_ca] = true;
		throwblock[Block.field_71940_F.field_71990_ca] = true;
		throwblock[Block.field_71957_Q.field_71990_ca] = true;
		throwblock[Block.field_71951_J.field_71990_ca] = true;
		throwblock[Block.field_71981_t.field_71990_ca] = true;
		throwblock[Block.field_71978_w.field_71990_ca] = true;
		throwblock[Block.field_71994_by.field_71990_ca] = true;
	}

	/**
	 * Path the AI follows in func_70626_be; it is cleared when finished and recomputed when null
	 * or at random.
	 */
	private PathEntity field_70786_d;

	/**
	 * Idle ticks since the last attack; an attack is chosen once it passes 150, and it drains by
	 * one per tick while there is no target.
	 */
	private int count = 0;
	/**
	 * Ticks spent charging the current beam or tackle; reset after each beam shot and by endAttack
	 * or resetAttack.
	 */
	private int beamcharge = 0;
	/**
	 * Beams fired in the current volley, from 0 up to 3.
	 */
	private int beamcount = 0;
	/**
	 * func_70030_z sets at most one of beam, press and tackle at a time, and only while all are
	 * false and cool is false.
	 */
	private boolean beam = false;
	/**
	 * Latch so the beam sound in func_70071_h_ plays once each time slot 17 becomes 1.
	 */
	private boolean sound = false;
	/**
	 * Latch for the powered sound; nothing resets it, so it plays once per entity instance.
	 */
	private boolean poweredSound = false;
	private boolean press = false;
	private boolean tackle = false;
	private boolean cool = false;
	/**
	 * Step index within a press or tackle sequence, from 0 to 3.
	 */
	private int jump = 0;
	/**
	 * Ticks spent in cooldown; endCooldown runs once it passes 40.
	 */
	private int cooltime = 0;
	/**
	 * Consecutive ticks the target failed func_70685_l; past 300 the target is dropped.
	 */
	private int unseenTime = 0;
	/**
	 * Speed restored after attacks; func_70071_h_ sets it to 0.5 while powered and 0.7 otherwise.
	 */
	private float defspeed = 0.7F;
	/**
	 * Set when a player causes damage; it widens target search to 60 and path and leash range to
	 * 60, until endAttack or resetAttack clears it.
	 */
	private boolean hitByPlayer = false;
	/**
	 * Ticks until the next block throw; set to 40 after each throw and whenever an attack ends or
	 * resets.
	 */
	private int blocktime = 0;

	public APVEntityKnightBug(World par1World) {

		super(par1World);
		// Starts at the full func_110138_aP value, which func_110147_ax sets to 600.
		this.func_70606_j(this.func_110138_aP());
		// Sets the entity size to 2.0 by 3.0.
		this.func_70105_a(2.0F, 3.0F);
		this.field_70728_aV = 400;
		this.field_70138_W = 2.0F;
	}

	/**
	 * Registers base attribute values: 600, the starting defspeed, and 0.
	 */
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a)
				.func_111128_a(600.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d)
				.func_111128_a(this.defspeed);
		// This attribute is read in func_70652_k, but the read value is replaced there before it
		// is used.
		this.func_110148_a(SharedMonsterAttributes.field_111264_e)
				.func_111128_a(0.0D);
	}

	/**
	 * Picking the entity yields one mod_AlriMex.MEgg with damage value 6.
	 */
	public ItemStack getPickedResult(MovingObjectPosition target) {
		return new ItemStack(mod_AlriMex.MEgg, 1, 6);
	}

	/**
	 * A custom name from func_94057_bL wins when func_94056_bM is true; otherwise the translated
	 * "Knight Bug" string is shown.
	 */
	public String func_70023_ak() {
		return this.func_94056_bM() ? this.func_94057_bL() : StatCollector
				.func_74838_a("Knight Bug");
	}

	/**
	 * Adds three byte slots, all starting at 0: slot 16 is read by getPowered, slot 17 tracks an
	 * active beam, and slot 18 is read by getbar.
	 */
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
		this.field_70180_af.func_75682_a(17, Byte.valueOf((byte) 0));
		this.field_70180_af.func_75682_a(18, Byte.valueOf((byte) 0));
	}

	/**
	 * True once func_70636_d has set slot 18, which happens the first time func_110143_aJ is below
	 * func_110138_aP.
	 */
	public boolean getbar() {
		return this.field_70180_af.func_75683_a(18) == 1;
	}

	/**
	 * Tick timer that picks attacks and runs cooldowns; its whole body is skipped when
	 * field_72995_K is true.
	 */
	public void func_70030_z() {
		super.func_70030_z();

		if (!this.field_70170_p.field_72995_K) {
			// Counts down to zero; the block throw in func_70785_a only fires once it reaches
			// zero.
			if (this.blocktime > 0) {
				this.blocktime--;
			}

			if (this.field_70789_a != null) {
				// One-way latch: slot 16 is set once func_110143_aJ drops below a fifth of
				// func_110138_aP (with 600 that means below 120), and no code here clears it.
				if (this.func_110143_aJ() < this.func_110138_aP() / 5.0F
						&& this.field_70180_af.func_75683_a(16) == 0) {
					this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) 1));
				}

				float distance = this.field_70789_a.func_70032_d(this);
				// Positive when the bug stands above its target.
				double height = this.field_70163_u
						- this.field_70789_a.field_70163_u;

				// Idle ticks count only when no attack is running and cooldown is off.
				if ((!this.cool) && (!this.tackle) && (!this.beam)
						&& (!this.press)) {
					this.count += 1;

					// Counts double while func_70027_ad is true, so the 150 threshold is crossed
					// after 76 ticks instead of 151.
					if (this.func_70027_ad()) {
						this.count += 1;
					}
					// Chooses the attack. Beyond 15 away it is always beam. With a vertical gap
					// above 1.5 it is press or beam at even odds. Otherwise press, beam or tackle
					// each have a one-in-three chance. count stays above 150 until endAttack
					// zeroes it, but a set flag stops further choices.
					if (this.count > 150) {
						if (distance > 15.0F) {
							this.beam = true;
						} else if ((height > 1.5D) || (height < -1.5D)) {
							// The case labels match the nextInt(2) range exactly, so one of the
							// two flags is always set.
							switch (this.field_70146_Z.nextInt(2)) {
							case 0:
								this.press = true;

								break;
							case 1:
								this.beam = true;
							}
						} else {
							switch (this.field_70146_Z.nextInt(3)) {
							case 0:
								this.press = true;
								break;
							case 1:
								this.beam = true;
								break;
							case 2:
								this.tackle = true;
							}
						}
					}
				}
			} else if (this.count > 0) {
				this.count -= 1;
			}

			// Zeroes walking speed for the length of any attack; endCooldown or resetAttack
			// restore it later.
			if ((this.tackle) || (this.beam) || (this.press)) {

				this.func_110148_a(SharedMonsterAttributes.field_111263_d)
						.func_111128_a(0.0D);
				// Press does not charge; beam and tackle both read beamcharge as a timer.
				if ((this.beam) || (this.tackle)) {

					this.beamcharge += 1;
				}
			}

			// Cooldown lasts until cooltime passes 40, which is 41 ticks after endAttack.
			if (this.cool) {
				this.cooltime += 1;

				// endCooldown restores speed and clears cool, so count can start rising again.
				if (this.cooltime > 40) {
					endCooldown();
				}
			}
		}
	}

	/**
	 * Returns false once func_110143_aJ falls below half of func_110138_aP, and true otherwise.
	 */
	protected boolean func_70692_ba() {
		if (func_110143_aJ() < func_110138_aP() / 2.0F) {
			return false;
		}
		return true;
	}

	/**
	 * Runs one tick of the active attack, called from func_70626_be with the live target and its
	 * distance. During cooldown it does nothing at all, not even the melee check at its end.
	 */
	protected void func_70785_a(Entity entity, float distance) {
		if (!this.cool) {
			if (this.beam) {

				// Slot 17 set to 1 lets func_70071_h_ play the beam sound once at the target.
				this.field_70180_af.func_75692_b(17, (byte) 1);

				double x = entity.field_70165_t;
				double y = entity.field_70163_u;
				double z = entity.field_70161_v;

				// A beam object is built each tick, but it is spawned only when the charge
				// condition below holds.
				APVEntityBeam beam = new APVEntityBeam(this.field_70170_p,
						this, (EntityLivingBase) entity, 1.6F, 12.0F, x, y, z);

				// The first shot needs beamcharge above 80 and each follow-up needs above 10. Both
				// counters advance once per tick, so a powered volley fires after about 81, 92 and
				// 103 ticks of charging.
				if (((this.beamcharge > 80) && (this.beamcount == 0))
						|| ((this.beamcharge > 10) && (this.beamcount == 1))
						|| ((this.beamcharge > 10) && (this.beamcount == 2))) {

					if (!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(beam);
					}

					this.beamcount += 1;

					this.beamcharge = 0;

					// Unpowered, the volley ends after one shot; powered, it ends after the third.
					if ((!getPowered()) || (this.beamcount == 3)) {
						endAttack();
					}
				}
			} else if (this.press) {
				// While powered, the press keeps defspeed so the bug can still walk between hops.
				if (getPowered()) {
					this.func_110148_a(SharedMonsterAttributes.field_111263_d)
							.func_111128_a(this.defspeed);
				}
				// Each step advances only on a tick when field_70122_E or field_70171_ac is true,
				// so the sequence waits between hops.
				if ((this.field_70122_E) || (this.field_70171_ac)) {
					// Steps 0 and 1 are vertical hops of 0.6 and then 1.0. Step 2 blasts, then
					// leaps at the target with 1.6 upward. Step 3 blasts again and ends the
					// attack.
					if (this.jump == 0) {
						this.field_70181_x = 0.6D;
						this.jump = 1;
					} else if (this.jump == 1) {
						this.field_70181_x = 1.0D;
						this.jump = 2;
					} else if (this.jump == 2) {
						if (!this.field_70170_p.field_72995_K) {
							APVExp explosion = new APVExp(this.field_70170_p,
									null, this.field_70165_t, this.field_70163_u,
									this.field_70161_v, 3F);

							explosion.field_77286_a = false;
							explosion.field_82755_b = true;
							explosion.doExplosionA(this);
							explosion.func_77279_a(true);

							// Sends an explosion packet, with the blast's block list and that
							// player's vector from func_77277_b, to each player within 64 blocks
							// (4096 is 64 squared).
							Iterator it = this.field_70170_p.field_73010_i
									.iterator();

							while (it.hasNext()) {
								EntityPlayer player = (EntityPlayer) it.next();
								if (player.func_70092_e(this.field_70165_t,
										this.field_70163_u, this.field_70161_v) < 4096.0D) {
									((EntityPlayerMP) player).field_71135_a
											.func_72567_b(new Packet60Explosion(
													this.field_70165_t,
													this.field_70163_u,
													this.field_70161_v, 3F,
													explosion.field_77281_g,
													(Vec3) explosion
															.func_77277_b()
															.get(player)));
								}
							}
						}

						// Horizontal leap is the unit vector toward the target times 0.4, plus 0.2
						// of the current motion, all times 2.5. For a target due east with no
						// prior motion, x motion becomes 1.0.
						double d0 = entity.field_70165_t - this.field_70165_t;
						double d2 = entity.field_70161_v - this.field_70161_v;

						float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
						this.field_70159_w = (2.5D * (d0 / f * 0.5D * 0.800000011920929D + this.field_70159_w * 0.200000002980232238D));
						this.field_70179_y = (2.5D * (d2 / f * 0.5D * 0.800000011920929D + this.field_70179_y * 0.200000002980232238D));

						this.field_70181_x = 1.6D;
						this.jump = 3;

					} else if (this.jump == 3) {
						if (!this.field_70170_p.field_72995_K) {
							APVExp explosion = new APVExp(this.field_70170_p,
									null, this.field_70165_t, this.field_70163_u,
									this.field_70161_v, 3F);

							explosion.field_77286_a = false;
							explosion.field_82755_b = true;
							explosion.doExplosionA(this);
							explosion.func_77279_a(true);

							Iterator it = this.field_70170_p.field_73010_i
									.iterator();

							while (it.hasNext()) {
								EntityPlayer player = (EntityPlayer) it.next();
								if (player.func_70092_e(this.field_70165_t,
										this.field_70163_u, this.field_70161_v) < 4096.0D) {
									((EntityPlayerMP) player).field_71135_a
											.func_72567_b(new Packet60Explosion(
													this.field_70165_t,
													this.field_70163_u,
													this.field_70161_v, 3F,
													explosion.field_77281_g,
													(Vec3) explosion
															.func_77277_b()
															.get(player)));
								}
							}
						}

						// Speed stays at zero through the cooldown, because endAttack does not
						// restore it; endCooldown does.
						this.func_110148_a(SharedMonsterAttributes.field_111263_d)
								.func_111128_a(0.0D);

						endAttack();
					}
				}
			} else if (this.tackle) {
				// Tackle waits until beamcharge passes 35 and then hops 0.9 upward. Step 1 dashes
				// at the target. Powered, step 2 leaps again and step 3 blasts; unpowered, step 2
				// ends the attack.
				if ((this.field_70122_E) || (this.field_70171_ac)) {
					// Until the charge passes 35 with jump at 0, no branch runs and the bug just
					// stands still.
					if ((this.beamcharge > 35) && (this.jump == 0)) {

						this.field_70181_x = 0.9D;
						this.jump = 1;
					} else if (this.jump == 1) {

						this.field_70170_p.func_72908_a(this.field_70165_t,
								this.field_70163_u, this.field_70161_v,
								"random.explode", 4.0F, 1.0F);

						double d0 = entity.field_70165_t - this.field_70165_t;
						double d2 = entity.field_70161_v - this.field_70161_v;
						double d3 = entity.field_70163_u - this.field_70163_u;

						// Clamped so a lower target never reduces the upward part of the dash.
						if (d3 < 0.0D) {
							d3 = 0.0D;
						}

						float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
						// Same aim as the press leap but with a factor of 6: for a target due east
						// from rest, x motion becomes 2.4.
						this.field_70159_w = (6.0D * (d0 / f * 0.5D * 0.800000011920929D + this.field_70159_w * 0.200000002980232238D));
						this.field_70179_y = (6.0D * (d2 / f * 0.5D * 0.800000011920929D + this.field_70179_y * 0.200000002980232238D));

						// Adds a tenth of the height gap: with the target 5 above, upward motion
						// is 0.95.
						this.field_70181_x = (0.45D + d3 / 10.0D);
						this.jump = 2;

					} else if (this.jump == 2) {
						// Only a powered bug makes the second leap, with factor 2 and 1.2 upward.
						if (getPowered()) {
							double d0 = entity.field_70165_t - this.field_70165_t;
							double d2 = entity.field_70161_v - this.field_70161_v;

							float f = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
							this.field_70159_w = (2.0D * (d0 / f * 0.5D * 0.800000011920929D + this.field_70159_w * 0.200000002980232238D));
							this.field_70179_y = (2.0D * (d2 / f * 0.5D * 0.800000011920929D + this.field_70179_y * 0.200000002980232238D));

							this.field_70181_x = 1.2D;

							this.jump = 3;
						} else {
							endAttack();
						}
					} else if (this.jump == 3) {
						// Final blast of a powered tackle, sent to nearby players the same way as
						// the press blasts.
						if (!this.field_70170_p.field_72995_K) {
							APVExp explosion = new APVExp(this.field_70170_p,
									null, this.field_70165_t, this.field_70163_u,
									this.field_70161_v, 3F);

							explosion.field_77286_a = false;
							explosion.field_82755_b = true;
							explosion.doExplosionA(this);
							explosion.func_77279_a(true);

							Iterator it = this.field_70170_p.field_73010_i
									.iterator();
							while (it.hasNext()) {
								EntityPlayer player = (EntityPlayer) it.next();
								if (player.func_70092_e(this.field_70165_t,
										this.field_70163_u, this.field_70161_v) < 4096.0D) {
									((EntityPlayerMP) player).field_71135_a
											.func_72567_b(new Packet60Explosion(
													this.field_70165_t,
													this.field_70163_u,
													this.field_70161_v, 3F,
													explosion.field_77281_g,
													(Vec3) explosion
															.func_77277_b()
															.get(player)));
								}
							}
						}

						endAttack();
					}
				}
			} else if ((15.0F < distance) && (distance < 36.0F)) {
				this.func_110148_a(SharedMonsterAttributes.field_111263_d)
						.func_111128_a(0.0D);

				if (this.blocktime <= 0) {
					// nextInt(3) minus 1 gives an offset of -1, 0 or 1, so the block comes from
					// one of the nine columns one level below the bug.
					int x = MathHelper.func_76128_c(field_70165_t
							+ field_70146_Z.nextInt(3) - 1.0D);
					int y = MathHelper.func_76128_c(field_70163_u - 1.0D);
					int z = MathHelper.func_76128_c(field_70161_v
							+ field_70146_Z.nextInt(3) - 1.0D);

					// Metadata is read at the same position and passed on even when the id is
					// replaced below.
					int id = field_70170_p.func_72798_a(x, y, z);
					int meta = field_70170_p.func_72805_g(x, y, z);
					// Blocks not listed in throwblock, including an id of 0, are swapped for
					// Block.field_71979_v.
					if (!throwblock[id]) {
						id = Block.field_71979_v.field_71990_ca;
					}

					APVEntityTBlock blockEntity = new APVEntityTBlock(
							this.field_70170_p, this, this.field_70789_a, id,
							meta);

					// Aim leads the target by twice the func_70676_i vector plus the target's own
					// motion.
					Vec3 var1 = func_70676_i(1.0F);

					double tx = entity.field_70165_t + var1.field_72450_a
							* 2.0D + entity.field_70159_w - this.field_70165_t;
					// The vertical aim is 1.6 below the target relative to the bug, then scaled by
					// 2.5 upward or by 2.0 downward.
					double ty = entity.field_70163_u - 1.600000023841858D
							- this.field_70163_u;
					double tz = entity.field_70161_v + var1.field_72449_c
							* 2.0D + entity.field_70179_y - this.field_70161_v;
					if (ty > 0.0D) {
						ty *= 2.5D;
					} else if (ty < 0.0D) {
						ty *= 2.0D;
					}

					// Adds an arc of a fifth of the horizontal distance. For a level target 20
					// away, ty is -3.2 and the heading's y becomes 0.8.
					float Distance = MathHelper.func_76133_a(tx * tx + tz * tz);

					// Plays world event 1009 at the bug's position, rounded to ints.
					this.field_70170_p.func_72889_a((EntityPlayer) null, 1009,
							(int) this.field_70165_t, (int) this.field_70163_u,
							(int) this.field_70161_v, 0);

					// Launch speed 0.75 with spread 8.0.
					blockEntity.setThrowableHeading(tx, ty + Distance * 0.2F,
							tz, 0.75F, 8.0F);

					if (!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(blockEntity);
					}

					// Sets the 40-tick wait between throws.
					this.blocktime = 40;
				}
			} else {
				// Outside 15 to 36 with no attack, normal speed is restored each tick.
				this.func_110148_a(SharedMonsterAttributes.field_111263_d)
						.func_111128_a(this.defspeed);
			}

			// Melee needs func_70685_l true, field_70724_aR at zero, distance at most 2.6, and the
			// two bounding boxes overlapping vertically.
			if (func_70685_l(this.field_70789_a)) {
				if ((this.field_70724_aR <= 0) && (distance <= 2.6F)
						&& (entity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b)
						&& (entity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)) {
					// Sets a 20-tick wait before the next melee hit.
					this.field_70724_aR = 20;
					func_70652_k(entity);
				}
			}
		}
	}

	/**
	 * Returns false without taking damage when func_85032_ar is true.
	 */
	public boolean func_70097_a(DamageSource par1DamageSource, float par2) {
		if (func_85032_ar()) {
			return false;
		}
		// Indirect sources that fail func_76363_c are halved and then raised by 1; for example 10
		// becomes 6.
		if (!par1DamageSource.func_76363_c()
				&& ((par1DamageSource instanceof EntityDamageSourceIndirect))) {
			par2 = par2 / 2.0F + 1.0F;
		}
		// Any damage whose func_76346_g is a player sets hitByPlayer, which widens search and
		// leash ranges.
		if (par1DamageSource.func_76346_g() instanceof EntityPlayer) {
			this.hitByPlayer = true;
		}
		return super.func_70097_a(par1DamageSource, par2);
	}

	/**
	 * The attribute value is read but always overwritten.
	 */
	public boolean func_70652_k(Entity par1Entity) {
		float f = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e)
				.func_111126_e();
		float bonus = 0.0F;

		if (getPowered()) {
			bonus = 3.0F;
		}

		// Damage is 10, or 12 during tackle or press, plus 3 when powered, giving 10, 12, 13 or
		// 15.
		if ((!this.tackle) && (!this.press)) {
			f = 10.0F + bonus;
		} else {
			f = 12.0F + bonus;
		}

		boolean flag = par1Entity.func_70097_a(
				DamageSource.func_76358_a(this), f);

		if (flag) {
			if ((par1Entity instanceof EntityLivingBase)) {
				// During beam or press the target gets Potion.field_76421_d for 60 ticks at
				// amplifier 3; otherwise 50 ticks at amplifier 1.
				if ((this.beam) || (this.press)) {
					((EntityLivingBase) par1Entity)
							.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 60, 3));
				} else {
					((EntityLivingBase) par1Entity)
							.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 50, 1));
				}
			}
			// Both parts of this block apply only when the attack damage returned true.
			if ((par1Entity instanceof EntityLivingBase)) {
				EnchantmentThorns.func_92096_a(this,
						(EntityLivingBase) par1Entity, this.field_70146_Z);
			}

			// Knockback pushes away from the bug. The target's motion is halved, then 0.4 is added
			// along the horizontal unit vector away from the bug and 0.4 upward. Horizontal motion
			// is then tripled: a target due east at rest ends with x motion 1.2.
			double d0 = this.field_70165_t - par1Entity.field_70165_t;
			double d2 = this.field_70161_v - par1Entity.field_70161_v;
			par1Entity.field_70160_al = true;
			float f1 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
			float f2 = 0.4F;
			par1Entity.field_70159_w /= 2.0D;
			par1Entity.field_70181_x /= 2.0D;
			par1Entity.field_70179_y /= 2.0D;

			par1Entity.field_70159_w -= d0 / f1 * f2;
			par1Entity.field_70181_x += f2;
			par1Entity.field_70179_y -= d2 / f1 * f2;

			par1Entity.field_70159_w *= 3.0D;
			par1Entity.field_70179_y *= 3.0D;

			return true;
		}
		return false;
	}

	/**
	 * Calls the parent logic first; when the entity passed in is a player, all attack state is
	 * then cleared.
	 */
	public void func_70074_a(EntityLivingBase par1EntityLiving) {
		super.func_70074_a(par1EntityLiving);

		// resetAttack also drops any cooldown, so the next attack can be chosen at once.
		if ((par1EntityLiving instanceof EntityPlayer)) {
			resetAttack();
		}
	}

	/**
	 * Reads the latch set in func_70030_z.
	 */
	public boolean getPowered() {
		return this.field_70180_af.func_75683_a(16) == 1;
	}

	/**
	 * Returns 20 when powered, else 16.
	 */
	public int func_70658_aO() {
		if (getPowered()) {
			return 20;
		}
		return 16;
	}

	/**
	 * Always returns 0.
	 */
	@SideOnly(Side.CLIENT)
	public float func_70053_R() {
		return 0.0F;
	}

	/**
	 * Always false.
	 */
	protected boolean func_70650_aV() {
		return false;
	}

	/**
	 * Empty override, so calls with these arguments leave this entity unchanged.
	 */
	public void func_70653_a(Entity par1Entity, float par2, double par3,
			double par5) {
	}

	/**
	 * Each tick: clears blocks in the bounding box (only when field_72995_K is false), updates
	 * defspeed, and plays the one-shot sounds.
	 */
	public void func_70071_h_() {
		super.func_70071_h_();

		// Runs before the speed update, so any damage from the second pass of destroyBlocksInAABB
		// lands within the same tick.
		if (!this.field_70170_p.field_72995_K) {
			destroyBlocksInAABB(this.field_70121_D);
		}
		// Only defspeed changes here; the speed attribute picks it up when endCooldown,
		// resetAttack or a move branch next applies it.
		this.defspeed = (getPowered() ? 0.5F : 0.7F);

		// The powered sound plays once; poweredSound is never cleared.
		if ((getPowered()) && (!this.poweredSound)) {

			this.field_70170_p.func_72908_a(this.field_70165_t + 0.5D,
					this.field_70163_u + 0.5D, this.field_70161_v + 0.5D,
					"mob.zombie.remedy", 0.9F, 1.3F);

			this.poweredSound = true;
		}

		// The beam sound plays at the target when slot 17 turns 1, and only if a target exists.
		if ((this.field_70180_af.func_75683_a(17) == 1) && (!this.sound)) {

			if (this.field_70789_a != null) {
				this.field_70170_p.func_72908_a(this.field_70789_a.field_70165_t + 0.5D,
						this.field_70789_a.field_70163_u + 0.5D,
						this.field_70789_a.field_70161_v + 0.5D,
						"portal.portal", 1.0F, 1.3F);
			}

			this.sound = true;
		}

		// Re-arms the beam sound once slot 17 returns to 0.
		if (this.field_70180_af.func_75683_a(17) == 0) {
			this.sound = false;
		}
	}

	/**
	 * Always true.
	 */
	public boolean func_70648_aU() {
		return true;
	}

	/**
	 * Empty override; the float argument is ignored.
	 */
	protected void func_70069_a(float f) {
	}

	/**
	 * Empty override.
	 */
	protected void func_70664_aZ() {
	}

	/**
	 * Sound name strings; the living, hurt and death sounds reuse existing names.
	 */
	protected String func_70639_aQ() {
		return "mob.silverfish.say";
	}

	protected String func_70621_aR() {
		return "mob.spider.say";
	}

	protected String func_70673_aS() {
		return "mob.silverfish.kill";
	}

	/**
	 * Every call plays the same step sound, whatever the block arguments.
	 */
	protected void func_70036_a(int par1, int par2, int par3, int par4) {
		func_85030_a("mob.irongolem.walk", 1.0F, 1.0F);
	}

	/**
	 * Item drops, with par2 raising counts and odds. When par1 is true, it drops one
	 * mod_AlriMex.storage item (damage value 1), sometimes a second, silver items and sometimes a
	 * crystal. Whatever par1 is, it makes 1 + par2 rolls for an Item.field_77756_aW drop.
	 */
	protected void func_70628_a(boolean par1, int par2) {
		int j = this.field_70146_Z.nextInt(5 + par2) - 1;

		if (par1) {

			// This first storage drop is certain whenever par1 is true.
			func_70099_a(new ItemStack(
					mod_AlriMex.storage.field_77779_bT, 1, 1),
					0.0F);

			// A second storage drop has a 1 in (7 - par2) chance, floored at 1, so par2 of 6 or
			// more makes it certain.
			int s = 7 - par2;
			if (s <= 0) {
				s = 1;
			}

			if (this.field_70146_Z.nextInt(s) == 0) {

				func_70099_a(
						new ItemStack(
								mod_AlriMex.storage.field_77779_bT, 1,
								1), 0.0F);
			}
			// The bound nextInt(3 + par2) is redrawn on every pass, so the number of silver drops
			// is not a single uniform draw.
			for (int k = 0; k < 1 + this.field_70146_Z.nextInt(3 + par2); k++) {

				func_70099_a(
						new ItemStack(mod_AlriMex.silver.field_77779_bT,
								1, 1), 0.0F);
			}

			// The crystal drops with a 1 in (6 - par2) chance, floored at 1.
			s = 6 - par2;
			if (s <= 0) {
				s = 1;
			}

			if (this.field_70146_Z.nextInt(s) == 0) {

				func_70099_a(new ItemStack(
						mod_AlriMex.crystalS.field_77779_bT, 1, 0), 0.0F);
			}
		}

		j = this.field_70146_Z.nextInt(3) + 1;
		// Each roll succeeds for nextInt(10) values 5 to 9, a one-in-two chance.
		for (int k = 0; k < 1 + par2; k++) {
			if (this.field_70146_Z.nextInt(10) > 4) {
				func_70099_a(
						new ItemStack(Item.field_77756_aW.field_77779_bT, 1, 4),
						0.0F);
			}
		}
	}

	/**
	 * Clears blocks overlapping the given box in two passes. The first pass runs only while a
	 * target is set. It widens the box by 0.1 horizontally and removes Material.field_76257_i
	 * blocks other than mod_AlriMex.Bleaves. Each removed block gets its func_71897_c call and
	 * sound, then func_94571_i.
	 */
	private void destroyBlocksInAABB(AxisAlignedBB par1AxisAlignedBB) {
		int minX = MathHelper.func_76128_c(par1AxisAlignedBB.field_72340_a - 0.1);
		int minY = MathHelper.func_76128_c(par1AxisAlignedBB.field_72338_b);
		int minZ = MathHelper.func_76128_c(par1AxisAlignedBB.field_72339_c - 0.1);
		int maxX = MathHelper.func_76128_c(par1AxisAlignedBB.field_72336_d + 0.1);
		int maxY = MathHelper.func_76128_c(par1AxisAlignedBB.field_72337_e);
		int maxZ = MathHelper.func_76128_c(par1AxisAlignedBB.field_72334_f + 0.1);

		// Without a target the first pass is skipped, so those blocks stay when the bug is idle.
		if (this.field_70789_a != null) {

			for (int x = minX; x <= maxX; x++) {
				for (int y = minY; y <= maxY; y++) {
					for (int z = minZ; z <= maxZ; z++) {
						int blockId = this.field_70170_p.func_72798_a(
								x, y, z);
						Block block = Block.field_71973_m[blockId];
						Material material = this.field_70170_p
								.func_72803_f(x, y, z);

						// Block is looked up from the id; the material check decides, and Bleaves
						// is excluded by identity.
						if ((material == Material.field_76257_i)
								&& (block != mod_AlriMex.Bleaves)) {
							block.func_71897_c(
									this.field_70170_p,
									x,
									y,
									z,
									this.field_70170_p.func_72805_g(
											x, y, z), 0);
							this.field_70170_p.func_72908_a(x + 0.5F,
									y + 0.5F, z + 0.5F,
									block.field_72020_cn.func_72676_a(),
									(block.field_72020_cn.func_72677_b() + 1.0F) / 8.0F,
									block.field_72020_cn.func_72678_c() * 0.8F);
							this.field_70170_p.func_94571_i(x, y, z);
						}
					}
				}
			}
		}
		// The second pass always runs and also widens the box by 0.1 vertically.
		minX = MathHelper.func_76128_c(par1AxisAlignedBB.field_72340_a - 0.1);
		minY = MathHelper.func_76128_c(par1AxisAlignedBB.field_72338_b - 0.1);
		minZ = MathHelper.func_76128_c(par1AxisAlignedBB.field_72339_c - 0.1);
		maxX = MathHelper.func_76128_c(par1AxisAlignedBB.field_72336_d + 0.1);
		maxY = MathHelper.func_76128_c(par1AxisAlignedBB.field_72337_e + 0.1);
		maxZ = MathHelper.func_76128_c(par1AxisAlignedBB.field_72334_f + 0.1);

		for (int x = minX; x <= maxX; x++) {
			for (int y = minY; y <= maxY; y++) {
				for (int z = minZ; z <= maxZ; z++) {
					int blockId = this.field_70170_p.func_72798_a(
							x, y, z);
					Block block = Block.field_71973_m[blockId];
					Material material = this.field_70170_p
							.func_72803_f(x, y, z);

					// Removes Block.field_72038_aV or any Material.field_76256_h block.
					if ((block == Block.field_72038_aV)
							|| (material == Material.field_76256_h)) {

						block.func_71897_c(
								this.field_70170_p,
								x,
								y,
								z,
								this.field_70170_p.func_72805_g(
										x, y, z), 0);
						this.field_70170_p.func_72908_a(x + 0.5F,
								y + 0.5F, z + 0.5F,
								block.field_72020_cn.func_72676_a(),
								(block.field_72020_cn.func_72677_b() + 1.0F) / 8.0F,
								block.field_72020_cn.func_72678_c() * 0.8F);
						this.field_70170_p.func_94571_i(x, y, z);
						// Clearing a Material.field_76256_h block costs the bug 4 damage of
						// DamageSource.field_76371_c and calls func_70015_d(15).
						if (material == Material.field_76256_h) {
							func_70097_a(DamageSource.field_76371_c, 4.0F);
							func_70015_d(15);
						}
					}
				}
			}
		}
	}

	/**
	 * Ends an attack normally: it clears every attack flag and counter and enters cooldown. It
	 * leaves the speed attribute as it was, at zero after most attacks, until endCooldown restores
	 * defspeed.
	 */
	private void endAttack() {
		this.tackle = false;
		this.press = false;
		this.jump = 0;
		this.count = 0;
		this.beamcharge = 0;
		this.blocktime = 40;

		this.beam = false;
		this.hitByPlayer = false;
		// cool stops func_70030_z from counting and stops func_70785_a from acting for the next 41
		// ticks.
		this.cool = true;
		this.beamcount = 0;

		// Clearing slot 17 re-arms the beam sound for the next beam.
		this.field_70180_af.func_75692_b(17, (byte) 0);
	}

	/**
	 * Closes a cooldown and restores walking speed; it is called only from func_70030_z.
	 */
	private void endCooldown() {
		this.cool = false;
		this.cooltime = 0;
		this.func_110148_a(SharedMonsterAttributes.field_111263_d)
				.func_111128_a(this.defspeed);
	}

	/**
	 * Clears all attack and cooldown state at once and restores speed. It is used when the target
	 * is lost, goes out of range, or is a player passed to func_70074_a.
	 */
	private void resetAttack() {
		this.tackle = false;
		this.press = false;
		this.jump = 0;
		this.count = 0;
		this.beamcharge = 0;
		this.blocktime = 40;

		this.beam = false;
		this.hitByPlayer = false;
		this.cool = false;
		this.cooltime = 0;
		this.beamcount = 0;

		this.func_110148_a(SharedMonsterAttributes.field_111263_d)
				.func_111128_a(this.defspeed);

		this.field_70180_af.func_75692_b(17, (byte) 0);
	}

	/**
	 * Only the parent's data is written; this class's timers and flags are not stored, so they
	 * start from their defaults after loading.
	 */
	public void func_70014_b(NBTTagCompound par1NBTTagCompound) {
		super.func_70014_b(par1NBTTagCompound);
	}

	public void func_70037_a(NBTTagCompound par1NBTTagCompound) {
		super.func_70037_a(par1NBTTagCompound);
	}

	/**
	 * Finds the nearest player within a box reaching d0 horizontally and 16 vertically. It skips
	 * the searcher's own class and players whose field_71075_bZ.field_75098_d is true. A candidate
	 * counts only if its squared distance is under d0 squared.
	 */
	protected Entity FindAttackTarget(Entity par1Entity) {
		double d0 = 25.0D;

		// After a player hit, the search reaches 60 instead of 25.
		if (this.hitByPlayer) {
			d0 = 60.0D;
		}

		// The box is built from this entity's own bounding box, while distances are measured from
		// par1Entity.
		List list = this.field_70170_p.func_72839_b(par1Entity,
				this.field_70121_D.func_72314_b(d0, 16.0D, d0));
		double d1 = -1.0D;
		double d2 = d0;
		Entity entity1 = null;
		Class oclass = par1Entity.getClass();

		for (int i = 0; i < list.size(); i++) {
			Entity entity2 = (Entity) list.get(i);
			Class oclass1 = entity2.getClass();

			// Non-living entities and ones of the searcher's own class are ignored, so two of
			// these bugs never target each other.
			if (((entity2 instanceof EntityLivingBase))
					&& (oclass1 != oclass)) {
				if ((entity2 instanceof EntityPlayer)) {
					EntityPlayer player = (EntityPlayer) entity2;

					// Players with this capability flag set are skipped entirely.
					if (player.field_71075_bZ.field_75098_d) {
						continue;
					}
				}
				if ((entity2 instanceof EntityPlayer)) {
					double d3 = entity2.func_70092_e(par1Entity.field_70165_t, par1Entity.field_70163_u, par1Entity.field_70161_v);
					// Keeps the closest candidate: d1 starts at -1 to mean none found yet.
					if (((d2 < 0.0D) || (d3 < d2 * d2))
							&& ((d1 == -1.0D) || (d3 < d1))) {
						d1 = d3;
						entity1 = entity2;
					}
				}
			}
		}

		// Only the nearest candidate is checked with func_70685_l; if it fails, null is returned
		// even when a farther player would pass.
		if (entity1 != null) {
			if (func_70685_l(entity1)) {
				return entity1;
			}
			return null;
		}

		return null;
	}

	/**
	 * Always 1.
	 */
	public int func_70641_bl() {
		return 1;
	}

	/**
	 * Custom AI tick: picks or keeps a target, runs func_70785_a, drops the target when it is
	 * lost, then steers along a path toward it.
	 */
	protected void func_70626_be() {
		this.field_70170_p.field_72984_F.func_76320_a("ai");

		// Counts field_70788_c down, and removes modifier field_110181_i from the speed attribute
		// when it reaches zero.
		if ((this.field_70788_c > 0) && (--this.field_70788_c == 0)) {
			AttributeInstance attributeinstance = this.func_110148_a(SharedMonsterAttributes.field_111263_d);
			attributeinstance.func_111124_b(this.field_110181_i);
		}

		// The result of func_70780_i decides below whether to repath or wander, and whether to
		// strafe.
		this.field_70787_b = func_70780_i();
		// Path search range and leash distance are 30 and 40, or 60 and 60 after a player hit.
		float f = 30.0F;
		int maxRange = 40;

		if (this.hitByPlayer) {
			f = 60.0F;
			maxRange = 60;
		}
		// With no target, it searches and builds a path when one is found; attacks start on a
		// later tick.
		if (this.field_70789_a == null) {
			this.field_70789_a = FindAttackTarget(this);
			if (this.field_70789_a != null) {
				this.field_70786_d = this.field_70170_p.func_72865_a(this,
						this.field_70789_a, f, true, false, false, true);
			}
		} else if (this.field_70789_a.func_70089_S()) {
			// With a live target (func_70089_S), it runs one attack tick and then checks leash
			// rules.
			float f1 = this.field_70789_a.func_70032_d(this);

			func_70785_a(this.field_70789_a, f1);

			if (func_70685_l(this.field_70789_a)) {
				this.unseenTime = 0;
			} else {
				this.unseenTime += 1;

				// Drops the target after 301 consecutive ticks without func_70685_l.
				if (this.unseenTime > 300) {
					resetAttack();
					this.field_70789_a = null;
				}
			}
			// Drops the target once it is farther than maxRange, for example beyond 40 before any
			// player hit.
			if (f1 > maxRange) {
				resetAttack();
				this.field_70789_a = null;
			}
		} else {
			// A target failing func_70089_S is dropped without resetting attack state.
			this.field_70789_a = null;
		}

		this.field_70170_p.field_72984_F.func_76319_b();

		// Repaths when no path exists, or with a 1 in 20 chance each tick. Otherwise it may call
		// func_70779_j, but only while field_70708_bq is under 100.
		if ((!this.field_70787_b) && (this.field_70789_a != null)
				&& ((this.field_70786_d == null) || (this.field_70146_Z.nextInt(20) == 0))) {
			this.field_70786_d = this.field_70170_p.func_72865_a(this,
					this.field_70789_a, f, true, false, false, true);
		} else if ((!this.field_70787_b)
				&& (((this.field_70786_d == null) && (this.field_70146_Z
						.nextInt(180) == 0))
						|| (this.field_70146_Z.nextInt(120) == 0) || (this.field_70788_c > 0))
				&& (this.field_70708_bq < 100)) {
			func_70779_j();
		}

		// Floor of the box bottom plus 0.5; compared with the waypoint's y to decide on jumping.
		int l = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.5D);

		func_70090_H();
		func_70058_J();
		this.field_70125_A = 0.0F;
		// Follows the path on 99 ticks in 100; on the remaining tick the parent AI runs and the
		// path is discarded.
		if ((this.field_70786_d != null)
				&& (this.field_70146_Z.nextInt(100) != 0)) {
			this.field_70170_p.field_72984_F.func_76320_a("followpath");

			Vec3 vec3 = this.field_70786_d.func_75878_a(this);
			// Waypoints within twice field_70130_N horizontally count as reached; the waypoint's
			// own y is passed, so height is ignored.
			double d0 = this.field_70130_N * 2.0F;

			// Advances past reached waypoints, and clears the path once func_75879_b reports it
			// finished.
			while ((vec3 != null)
					&& (vec3.func_72445_d(this.field_70165_t, vec3.field_72448_b, this.field_70161_v) < d0 * d0)) {
				this.field_70786_d.func_75875_a();

				if (this.field_70786_d.func_75879_b()) {
					vec3 = null;
					this.field_70786_d = null;
				} else {
					vec3 = this.field_70786_d.func_75878_a(this);
				}
			}

			this.field_70703_bu = false;

			if (vec3 != null) {
				double d1 = vec3.field_72450_a - this.field_70165_t;
				double d2 = vec3.field_72449_c - this.field_70161_v;
				double d3 = vec3.field_72448_b - l;
				// Converts the direction to the waypoint into a yaw with a -90 offset; a waypoint
				// straight along +z gives 0.
				float f2 = (float) (Math.atan2(d2, d1) * 180.0D / Math.PI) - 90.0F;

				// The turn is wrapped by func_76142_g, then clamped to 30 degrees either way per
				// tick.
				float f3 = MathHelper.func_76142_g(f2 - this.field_70177_z);

				// Forward input equals the current speed attribute, so the zero speed set during
				// attacks stops forward walking.
				this.field_70701_bs = ((float) func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());

				// Limits the turn to at most 30 degrees per tick.
				if (f3 > 30.0F) {
					f3 = 30.0F;
				}

				if (f3 < -30.0F) {
					f3 = -30.0F;
				}

				this.field_70177_z += f3;

				// When field_70787_b is true, the bug faces the target and splits forward input
				// into strafe and forward parts by the angle between path heading and target
				// heading.
				if ((this.field_70787_b)
						&& (this.field_70789_a != null)) {
					double d4 = this.field_70789_a.field_70165_t - this.field_70165_t;
					double d5 = this.field_70789_a.field_70161_v - this.field_70161_v;
					float f4 = this.field_70177_z;
					this.field_70177_z = ((float) (Math.atan2(d5, d4) * 180.0D / Math.PI) - 90.0F);
					// Angle in radians between the old path yaw and the target yaw, offset by 90
					// degrees.
					f3 = (f4 - this.field_70177_z + 90.0F) * (float)Math.PI / 180.0F;
					this.field_70702_br = (-MathHelper.func_76126_a(f3)
							* this.field_70701_bs * 1.0F);
					this.field_70701_bs = (MathHelper.func_76134_b(f3)
							* this.field_70701_bs * 1.0F);
				}

				// Jumps when the waypoint is higher than l.
				if (d3 > 0.0D) {
					this.field_70703_bu = true;
				}
			}

			if (this.field_70789_a != null) {
				func_70625_a(this.field_70789_a, 30.0F, 30.0F);
			}

			// Also jumps when field_70123_F is true and func_70781_l is false.
			if ((this.field_70123_F)
					&& (!func_70781_l())) {
				this.field_70703_bu = true;
			}

			this.field_70170_p.field_72984_F.func_76319_b();
		} else {
			super.func_70626_be();
			this.field_70786_d = null;
		}
	}

	/**
	 * Sets slot 18 once, after the parent tick, the first time func_110143_aJ is below
	 * func_110138_aP; getbar reads it.
	 */
	public void func_70636_d() {
		super.func_70636_d();

		// The slot 18 check skips further writes once set, and only runs when field_72995_K is
		// false.
		if ((!this.field_70170_p.field_72995_K)
				&& (this.field_70180_af.func_75683_a(18) == 0)
				&& (func_110143_aJ() < func_110138_aP()))
			this.field_70180_af.func_75692_b(18, (byte) 1);
	}

	/**
	 * Spawning also requires the bug's y position to be above 62.
	 */
	public boolean func_70601_bi() {
		return (this.field_70163_u > 62.0D)
				&& (super.func_70601_bi());
	}
}
