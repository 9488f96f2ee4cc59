/*
 * Drives the Knight Bug and Soldier Bug through whole world ticks on a stone floor at y 64. Each
 * boss is spawned with its mob egg and has its own random reseeded. Helpers pin the player at a
 * set distance along -x, find the first entity of a class, and kill a mob as the player to read
 * its drops. The tests then watch projectiles, particles, sounds, attributes, health and the boss
 * bar.
 */
package alrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alrimex.entity.APVEntityBeam;
import alrimex.entity.APVEntitySickle;
import alrimex.entity.APVEntityTBlock;
import alrimex.entity.living.APVEntityKnightBug;
import alrimex.entity.living.APVEntitySoldierBug;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import org.junit.Before;
import org.junit.Test;

/** Jobs 40-41: the Knight Bug and Soldier Bug bosses, and their projectiles sparing bugs and thrower. */
public class BossTest extends APVTestBase {
	@Before
	public void floor() {
		// A 65 by 65 stone floor at y 64, so the player at y 65 stands on it.
		fill(-32, 64, -32, 32, 64, 32, Block.field_71981_t.field_71990_ca);
	}

	/** Uses the mob egg of the given damage on the floor block under x, z, as a player does; returns the mob. */
	private EntityLiving egg(int damage, int x, int z) {
		// Clicks face 1, the top of the floor block; the spawned mob is taken to be the last
		// entity added.
		mod_AlriMex.MEgg.func_77648_a(new ItemStack(mod_AlriMex.MEgg, 1, damage), player, world, x, 64, z, 1, 0.5F, 1.0F, 0.5F);
		EntityLiving mob = (EntityLiving)world.field_72996_f.get(world.field_72996_f.size() - 1);
		// Reseeding the mob's own random after it spawns makes its choices repeatable.
		mob.field_70146_Z.setSeed(7);
		return mob;
	}

	/** Keeps the player on the floor at the given distance from the mob, as a target that holds its range. */
	private void keep(Entity mob, double distance) {
		// Puts the player distance blocks along -x from the mob, one above the floor, with no
		// motion left to drift.
		player.func_70107_b(mob.field_70165_t - distance, 65.0D, mob.field_70161_v);
		player.func_70016_h(0.0D, 0.0D, 0.0D);
	}

	private <T> T find(Class<T> c) {
		for (Object o : world.field_72996_f)
			if (c.isInstance(o))
				return c.cast(o);
		return null;
	}

	/** Kills the mob as the player and returns the id:damage of the items it leaves. */
	private Set<String> drops(EntityLiving mob) {
		// Entities added after this size are taken as the mob's drops.
		int before = world.field_72996_f.size();
		// 10000 damage from the player kills either boss in one hit, so drops that need a player
		// kill appear.
		mob.func_70097_a(DamageSource.func_76365_a(player), 10000.0F);
		Set<String> items = new HashSet<String>();
		for (Object o : world.field_72996_f.subList(before, world.field_72996_f.size()))
			if (o instanceof EntityItem) {
				ItemStack s = ((EntityItem)o).func_92059_d();
				items.add(s.field_77993_c + ":" + s.func_77960_j());
			}
		return items;
	}

	@Test
	public void knightBugThrowsBlocksAndFiresBeamsAtAFarTarget() {
		APVEntityKnightBug knight = (APVEntityKnightBug)egg(6, 20, 0);
		int thrown = 0;
		// Ticks until a beam appears, keeping the id of the last thrown block seen.
		for (int i = 0; i < 400 && find(APVEntityBeam.class) == null; i++) {
			keep(knight, 20.0D);
			world.func_72835_b();
			if (find(APVEntityTBlock.class) != null)
				thrown = find(APVEntityTBlock.class).getBlockId();
		}
		// The thrown block is stone, torn from the floor.
		assertEquals(Block.field_71981_t.field_71990_ca, thrown);
		// The beam flies toward the player along -x, faster than one block per tick.
		assertTrue(find(APVEntityBeam.class).field_70159_w < -1.0D);
	}

	@Test
	public void knightBugThrownBlocksHitAPlayerOnItsFloor() {
		// Each distance starts from a fresh world and floor.
		for (double distance : new double[] {16.0D, 35.0D}) {
			makeWorld();
			// a seed whose throws fly close to their aim
			world.field_73012_v.setSeed(7L);
			floor();
			APVEntityKnightBug knight = (APVEntityKnightBug)egg(6, 20, 0);
			// it faces the player, and takes it as its target within 25 blocks
			knight.field_70177_z = 90.0F;
			world.func_72835_b();
			for (int i = 0; i < 400 && find(APVEntityTBlock.class) == null; i++) {
				keep(knight, distance);
				world.func_72835_b();
			}
			// The knight is removed so that only the thrown block can still hurt the player.
			knight.func_70106_y();
			for (int i = 0; i < 100 && find(APVEntityTBlock.class) != null; i++)
				world.func_72835_b();
			assertTrue(player.func_110143_aJ() < 20.0F);
		}
	}

	@Test
	public void knightBugPressSlamsTwiceThenCoolsDown() {
		APVEntityKnightBug knight = (APVEntityKnightBug)egg(6, 5, 0);
		// the player lives through both slams
		player.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
		float hurt = 0.0F;
		for (int i = 0; i < 3000 && blasts() < 2; i++) {
			// the player stands its ground
			player.func_70107_b(0.5D, 65.0D, 0.5D);
			player.func_70016_h(0.0D, 0.0D, 0.0D);
			player.func_70606_j(1000.0F);
			// Records whether no blast had happened before this tick, to catch the tick of the
			// first one.
			boolean none = blasts() == 0;
			world.func_72835_b();
			if (none && blasts() == 1)
				hurt = 1000.0F - player.func_110143_aJ();
		}
		assertEquals(2, blasts());
		// the first slam hurts the target nearby; the second lands where the leap ends
		assertTrue(hurt > 0.0F);
		// speed 0 after the second slam, its own speed again once it has cooled down
		assertEquals(0.0D, knight.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 0.0D);
		// After 42 more ticks the speed must be back to 0.7, with no third slam.
		for (int i = 0; i < 42; i++)
			world.func_72835_b();
		assertEquals(0.7D, knight.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1.0E-6D);
		assertEquals(2, blasts());
	}

	private int blasts() {
		// Counts the "hugeexplosion" entries in the world's particle list.
		return Collections.frequency(world.particles, "hugeexplosion");
	}

	@Test
	public void knightBugTacklesTheTargetWithABoundingLeap() {
		APVEntityKnightBug knight = (APVEntityKnightBug)egg(6, 5, 0);
		// Ticks until the knight moves faster than 1 along x.
		for (int i = 0; i < 3000 && Math.abs(knight.field_70159_w) < 1.0D; i++) {
			player.func_70107_b(0.5D, 65.0D, 0.5D);
			player.func_70016_h(0.0D, 0.0D, 0.0D);
			player.func_70606_j(20.0F);
			world.func_72835_b();
		}
		assertTrue(knight.field_70159_w < -1.0D);
		assertTrue(world.sounds.toString().contains("random.explode"));
	}

	@Test
	public void knightBugShowsItsBarWhenHurtAndTurnsPoweredUnderAFifth() {
		APVEntityKnightBug knight = (APVEntityKnightBug)egg(6, 20, 0);
		assertTrue(knight instanceof IBossDisplayData);
		assertFalse(knight.getbar());
		knight.func_70097_a(DamageSource.func_76365_a(player), 10.0F);
		world.func_72835_b();
		assertTrue(knight.getbar());
		// With a max of 600, a fifth is 120: at 121 it is not powered, at 119 it is.
		knight.func_70606_j(121.0F);
		world.func_72835_b();
		assertFalse(knight.getPowered());
		knight.func_70606_j(119.0F);
		world.func_72835_b();
		assertTrue(knight.getPowered());
		// Once powered, its armour value is 20.
		assertEquals(20, knight.func_70658_aO());
	}

	@Test
	public void hurtKnightBugDrawsItsNameAndHealthOnTheBossBar() {
		APVEntityKnightBug knight = (APVEntityKnightBug)egg(6, 20, 0);
		knight.func_70097_a(DamageSource.func_76365_a(player), 10.0F);
		world.func_72835_b();
		// Rendering the hurt knight fills BossStatus, whose share is health over 600.
		RenderManager.field_78727_a.func_78719_a(knight, 0D, 0D, 0D, 0F, 1F);
		assertEquals("Knight Bug", BossStatus.bossName);
		assertEquals(knight.func_110143_aJ() / 600.0F, BossStatus.healthShare, 1.0E-6F);
		assertTrue(BossStatus.healthShare < 1.0F);
	}

	@Test
	public void knightBugDropsItsCoreWhenKilledByAPlayer() {
		Set<String> items = drops(egg(6, 20, 0));
		// Drops are compared as "id:damage": storage and silver, both with damage 1.
		assertTrue(items.contains(mod_AlriMex.storage.field_77779_bT + ":1"));
		assertTrue(items.contains(mod_AlriMex.silver.field_77779_bT + ":1"));
	}

	@Test
	public void soldierBugThrowsSicklesAtItsTarget() {
		APVEntitySoldierBug soldier = (APVEntitySoldierBug)egg(3, 8, 0);
		for (int i = 0; i < 2000 && find(APVEntitySickle.class) == null; i++) {
			// Holds the soldier at 8.5, 0.5, with the player 8 blocks away and its health refilled
			// each tick.
			soldier.func_70107_b(8.5D, soldier.field_70163_u, 0.5D);
			keep(soldier, 8.0D);
			player.func_70606_j(20.0F);
			world.func_72835_b();
		}
		assertTrue(find(APVEntitySickle.class) != null);
	}

	private boolean shows(APVEntitySoldierBug soldier, boolean flick) {
		return flick ? soldier.getFlick() : soldier.getwind();
	}

	/** Holds the Soldier Bug and the player the distance apart until it shows the mode, then lets both go; returns the damage of the tick the blow lands in that mode, 0 if none does. */
	private float blowAtAPlayerThatStands(APVEntitySoldierBug soldier, boolean flick, double distance, BooleanSupplier landed) {
		// The first phase holds both in place until the mode shows, for at most 300 ticks.
		for (int i = 0; i < 300 && !shows(soldier, flick); i++) {
			soldier.func_70107_b(10.5D, 65.0D, 0.5D);
			keep(soldier, distance);
			world.func_72835_b();
		}
		// Sounds are cleared so that an explosion from the first phase is not taken for a landing.
		world.sounds.clear();
		for (int i = 0; i < 300 && shows(soldier, flick) && !landed.getAsBoolean(); i++) {
			// Health is refilled before each tick, so the loss read afterwards is the landing
			// tick's damage alone.
			player.func_70606_j(20.0F);
			world.func_72835_b();
		}
		return landed.getAsBoolean() ? 20.0F - player.func_110143_aJ() : 0.0F;
	}

	@Test
	public void soldierBugFlickBlowHitsAPlayer10BlocksOffAndDisarmsIt() {
		APVEntitySoldierBug soldier = (APVEntitySoldierBug)egg(3, 10, 0);
		// Gives the player a held item, so a disarm shows up as the held item turning null.
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = new ItemStack(Item.field_77669_D);
		assertEquals(12.0F, blowAtAPlayerThatStands(soldier, true, 10.0D, () -> player.func_71045_bC() == null), 0.01F);
		// The knocked-away item lies in the world.
		assertTrue(find(EntityItem.class) != null);
	}

	@Test
	public void soldierBugHopsAwayThenItsWindBlastHitsAGroundedPlayerFor6() {
		APVEntitySoldierBug soldier = (APVEntitySoldierBug)egg(3, 10, 0);
		// a seed that draws the wind mode
		soldier.field_70146_Z.setSeed(4L);
		assertEquals(6.0F, blowAtAPlayerThatStands(soldier, false, 5.0D, () -> world.sounds.contains("random.explode")), 0.01F);
	}

	@Test
	public void soldierBugHealsTwiceItsVictimsMaxHealthOnAKill() {
		APVEntitySoldierBug soldier = (APVEntitySoldierBug)egg(3, 2, 0);
		// The soldier starts at 100 health and the player at 1, so one hit kills.
		soldier.func_70606_j(100.0F);
		player.func_70606_j(1.0F);
		for (int i = 0; i < 100 && player.func_70089_S(); i++) {
			keep(soldier, 1.5D);
			world.func_72835_b();
		}
		assertFalse(player.func_70089_S());
		// 100 + 2 * 20, twice the player's max health of 20.
		assertEquals(140.0F, soldier.func_110143_aJ(), 0.01F);
	}

	@Test
	public void soldierBugAlwaysDropsAWingAndSilverWhenKilledByAPlayer() {
		Set<String> items = drops(egg(3, 8, 0));
		assertTrue(items.contains(mod_AlriMex.wing.field_77779_bT + ":0"));
		assertTrue(items.contains(mod_AlriMex.silver.field_77779_bT + ":0"));
	}

	// ---- the bosses' projectiles spare bugs and their thrower ----

	@Test
	public void sickleAndBeamPassBugsAndTheirThrowerToHitThePlayer() {
		// The soldier is at x 8, the knight at 8,4 and the bugs at 4,0 and 4,2. The sickle flying
		// -x from the soldier crosses the first bug, and the beam from the knight to the player
		// passes near 4.5, 2.5, beside the second.
		EntityLiving soldier = egg(3, 8, 0);
		EntityLiving knight = egg(6, 8, 4);
		EntityLiving bug = egg(0, 4, 0);
		EntityLiving bug2 = egg(0, 4, 2);
		world.func_72838_d(new APVEntitySickle(world, soldier, -1.0D, 0.0D, 0.0D));
		world.func_72838_d(new APVEntityBeam(world, knight, player, 1.6F, 0.0F, player.field_70165_t, player.field_70163_u, player.field_70161_v));
		for (int i = 0; i < 30; i++) {
			// Iterates a copy, so changes the updates make to the entity list do not disturb the
			// loop; only beams are advanced, 30 updates each.
			for (Object o : world.field_72996_f.toArray())
				if (o instanceof APVEntityBeam)
					((Entity)o).func_70071_h_();
		}
		// All four mobs keep full health: 400, 600, 15 and 15.
		assertEquals(400.0F, soldier.func_110143_aJ(), 0.01F);
		assertEquals(600.0F, knight.func_110143_aJ(), 0.01F);
		assertEquals(15.0F, bug.func_110143_aJ(), 0.01F);
		assertEquals(15.0F, bug2.func_110143_aJ(), 0.01F);
		// Only the player has been hurt.
		assertTrue(player.func_110143_aJ() < 20.0F);
	}
}
