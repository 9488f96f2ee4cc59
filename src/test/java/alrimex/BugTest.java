/*
 * Drives the bug mobs on a flat stone layer: each test spawns bugs with the mob egg, advances the
 * world tick by tick and checks health, entity counts, potion effects or placed blocks. The floor
 * method lays stone at y 64 before every test, so eggs clicked on its top face put mobs at y 65.
 * egg, count and drops are the shared helpers, and egg reseeds each new mob's random so runs
 * repeat. world, player, fill and the sounds list are inherited from APVTestBase.
 */
package alrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alrimex.entity.APVEntityAcid;
import alrimex.entity.APVEntityPoisonNeedle;
import alrimex.entity.APVEntityTelepo;
import alrimex.entity.living.APVEntityCarrierBug;
import alrimex.entity.living.APVEntityFlyBug;
import alrimex.entity.living.APVEntityMinionbug;
import alrimex.entity.living.APVEntityVirusbug;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;

import org.junit.Before;
import org.junit.Test;

/** Jobs 36-39: the Virus, Minion, Fly and Carrier Bugs, and the rules all bugs share. */
public class BugTest extends APVTestBase {
	@Before
	public void floor() {
		// Covers x and z from -24 to 24 inclusive, so the carrier bug spawned at x 20 and the
		// block scans near the origin all have stone under them.
		fill(-24, 64, -24, 24, 64, 24, Block.field_71981_t.field_71990_ca);
	}

	/** Uses the mob egg of the given damage on the floor block under x, z, as a player does; returns the mob. */
	private EntityLiving egg(int damage, int x, int z) {
		// Side 1 with hit point (0.5, 1.0, 0.5) is a click on the top face of the block at y 64,
		// so the mob is placed above it; the damage value picks the mob type, in the order of
		// EGG_MOBS in ConsumableTest.
		mod_AlriMex.MEgg.func_77648_a(new ItemStack(mod_AlriMex.MEgg, 1, damage), player, world, x, 64, z, 1, 0.5F, 1.0F, 0.5F);
		// The new mob is taken as the last entry of the world's entity list, which relies on the
		// egg appending exactly one entity.
		EntityLiving mob = (EntityLiving)world.field_72996_f.get(world.field_72996_f.size() - 1);
		// Seeding with damage plus list size makes the same spawn order give the same draws every
		// run; the first virus bug in a world holding only the player gets seed 0 + 2 = 2.
		mob.field_70146_Z.setSeed(damage + world.field_72996_f.size());
		return mob;
	}

	/**
	 * Counts instances of the class or its subclasses, skipping any whose field_70128_L flag is
	 * set, so entities marked dead but still listed are not counted.
	 */
	private int count(Class c) {
		int n = 0;
		for (Object o : world.field_72996_f)
			if (c.isInstance(o) && !((Entity)o).field_70128_L)
				n++;
		return n;
	}

	/** Kills the mob as the player and returns the ids of the items it leaves. */
	private Set<Integer> drops(EntityLiving mob) {
		// Entities the kill creates are appended after this index, so only the sublist from here
		// can hold the drops.
		int before = world.field_72996_f.size();
		// 1000 damage credited to the player is far above any bug health in these tests, so one
		// hit kills and the drops of a player kill are produced.
		mob.func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
		Set<Integer> ids = new HashSet<Integer>();
		for (Object o : world.field_72996_f.subList(before, world.field_72996_f.size()))
			if (o instanceof EntityItem)
				ids.add(((EntityItem)o).func_92059_d().field_77993_c);
		return ids;
	}

	@Test
	public void virusBugLeapsAndSummonsTwoMinionsOnce() {
		// A fixed world random makes the leap and summon timing repeatable.
		world.field_73012_v = new Random(3);
		APVEntityVirusbug bug = (APVEntityVirusbug)egg(0, 4, 0);
		double top = bug.field_70163_u;
		for (int i = 0; i < 200; i++) {
			// the player stands its ground against the knockback
			player.func_70107_b(0.5D, 65.0D, 0.5D);
			world.func_72835_b();
			// Keeps the highest y the bug reaches, since a leap from y 65 is only seen as passing
			// 65.3 at some tick.
			top = Math.max(top, bug.field_70163_u);
		}
		// Exactly two minions after 200 ticks shows the summon happens once, not on every attack.
		assertEquals(2, count(APVEntityMinionbug.class));
		assertTrue("leapt", top > 65.3D);
		assertTrue(player.func_110143_aJ() < 20.0F);
	}

	@Test
	public void virusBugHealsOnHitAndDrops() {
		APVEntityVirusbug bug = (APVEntityVirusbug)egg(0, 1, 0);
		bug.func_70606_j(5.0F);
		// Stops at the first tick the player's health changes, so exactly one bite is measured.
		for (int i = 0; i < 40 && player.func_110143_aJ() == 20.0F; i++)
			world.func_72835_b();
		assertEquals(18.0F, player.func_110143_aJ(), 0.01F);
		// The bug starts at 5; the player loses 2 (20 to 18) and the bug gains 2 (5 to 7).
		assertEquals(7.0F, bug.func_110143_aJ(), 0.01F);
		Set<Integer> all = new HashSet<Integer>();
		for (int i = 0; i < 10; i++) {
			EntityLiving b = egg(0, 8, 8);
			// drops are the first draws of the bug's random: seeds far apart, as close seeds start alike
			b.field_70146_Z.setSeed(new Random(i).nextLong());
			all.addAll(drops(b));
		}
		// Across ten kills a virus seed must appear, and after removing it and Item.field_77747_aY
		// nothing else may remain.
		assertTrue(all.contains(mod_AlriMex.virusseed.field_77779_bT));
		all.remove(mod_AlriMex.virusseed.field_77779_bT);
		all.remove(Item.field_77747_aY.field_77779_bT);
		assertTrue(all.isEmpty());
	}

	@Test
	public void minionBugBitesButSummonsNone() {
		APVEntityMinionbug minion = (APVEntityMinionbug)egg(1, 1, 0);
		minion.func_70606_j(3.0F);
		for (int i = 0; i < 40 && player.func_110143_aJ() == 20.0F; i++)
			world.func_72835_b();
		assertEquals(19.0F, player.func_110143_aJ(), 0.01F);
		assertEquals(5.0F, minion.func_110143_aJ(), 0.01F);
		// Only the minion itself is counted, so its attack summoned no others.
		assertEquals(1, count(APVEntityMinionbug.class));
	}

	@Test
	public void flyBugShootsAcidAtTargetInRange() {
		egg(2, 8, 0);
		boolean shot = false;
		for (int i = 0; i < 200 && player.func_110143_aJ() == 20.0F; i++) {
			world.func_72835_b();
			// Records that acid existed at some tick, since the projectile may be gone by the time
			// the player is hurt.
			shot |= count(APVEntityAcid.class) > 0;
		}
		assertTrue(shot);
		assertTrue(player.func_110143_aJ() < 20.0F);
	}

	@Test
	public void flyBugPerchesOnAMobItMeetsOnlyAfter100Ticks() {
		// Sets the same capability flag the creative-mode tests in ConsumableTest set.
		player.field_71075_bZ.field_75098_d = true;
		APVEntityFlyBug fly = (APVEntityFlyBug)egg(2, 0, 6);
		EntityZombie zombie = new EntityZombie(world);
		zombie.field_70177_z = 0.0F;
		zombie.field_70146_Z.setSeed(1L);
		world.func_72838_d(zombie);
		// For each of the first 100 ticks the fly must ride nothing (field_70154_o null); on the
		// next tick it must be riding the zombie.
		for (int i = 0; i < 100; i++) {
			// the zombie is held at the fly, so it never falls
			zombie.func_70107_b(fly.field_70165_t, fly.field_70163_u, fly.field_70161_v);
			// Zeroed motion keeps the zombie at the fly's position between each reposition.
			zombie.func_70016_h(0.0D, 0.0D, 0.0D);
			world.func_72835_b();
			assertEquals(null, fly.field_70154_o);
		}
		zombie.func_70107_b(fly.field_70165_t, fly.field_70163_u, fly.field_70161_v);
		world.func_72835_b();
		assertSame(zombie, fly.field_70154_o);
	}

	@Test
	public void carrierBugFiresNeedlesAndTeleportBoltsFromAfar() {
		EntityLiving bug = egg(5, 20, 0);
		// spawned with its walking speed
		assertEquals(0.8D, bug.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 0.0D);
		boolean needle = false, telepo = false;
		// Up to 3000 ticks, ending once a poison needle and a teleport bolt have each been seen at
		// some tick.
		for (int i = 0; i < 3000 && !(needle && telepo); i++) {
			player.func_70107_b(0.5D, 65.0D, 0.5D);
			world.func_72835_b();
			needle |= count(APVEntityPoisonNeedle.class) > 0;
			telepo |= count(APVEntityTelepo.class) > 0;
		}
		assertTrue(needle);
		assertTrue(telepo);
	}

	@Test
	public void carrierBugCloseCyclePoisonsAndTeleportsWhatIsNear() {
		APVEntityCarrierBug bug = (APVEntityCarrierBug)egg(5, 2, 0);
		double x = 0.0D;
		// Runs until the player carries Potion.field_76440_q, or 200 ticks at most.
		for (int i = 0; i < 200 && !player.func_70644_a(Potion.field_76440_q); i++) {
			// the player keeps beside the bug as it backs off
			x = bug.field_70165_t + 1.5D;
			player.func_70107_b(x, 65.0D, bug.field_70161_v);
			world.func_72835_b();
		}
		assertTrue(player.func_70644_a(Potion.field_76436_u));
		assertTrue(player.func_70644_a(Potion.field_76440_q));
		assertTrue(player.func_110143_aJ() < 20.0F);
		assertNotEquals(x, player.field_70165_t, 0.01D);
		assertTrue(world.sounds.contains("mob.endermen.portal"));
		// 20.0F * 42 / 20 is 42, the health the bug must hold afterwards.
		assertEquals(20.0F * 42 / 20, bug.func_110143_aJ(), 0.01F);
	}

	@Test
	public void carrierBugPlantsBugTreesInTheBugForest() {
		player.field_71075_bZ.field_75098_d = true;
		// Swaps the floor to Block.field_71980_u and marks every column as biome mod_AlriMex.BF.
		fill(-24, 64, -24, 24, 64, 24, Block.field_71980_u.field_71990_ca);
		for (int x = -24; x <= 24; x++)
			for (int z = -24; z <= 24; z++)
				world.setBiome(x, z, mod_AlriMex.BF);
		egg(5, 0, 0);
		boolean tree = false;
		// After each tick, scans y 65 within 6 blocks of the origin for mod_AlriMex.BwoodID, for
		// up to 5000 ticks.
		for (int i = 0; i < 5000 && !tree; i++) {
			world.func_72835_b();
			for (int x = -6; x <= 6 && !tree; x++)
				for (int z = -6; z <= 6; z++)
					tree |= world.func_72798_a(x, 65, z) == mod_AlriMex.BwoodID;
		}
		assertTrue(tree);
	}

	@Test
	public void carrierBugSpinsWebsBetweenBlocks() {
		player.field_71075_bZ.field_75098_d = true;
		// A second stone layer at y 66 leaves a one-high gap at y 65 between two layers, where the
		// web is looked for.
		fill(-24, 66, -24, 24, 66, 24, Block.field_71981_t.field_71990_ca);
		egg(5, 0, 0);
		boolean web = false;
		// Up to 20000 ticks, stopping at the first Block.field_71955_W within 3 blocks of the
		// origin at y 65.
		for (int i = 0; i < 20000 && !web; i++) {
			world.func_72835_b();
			for (int x = -3; x <= 3 && !web; x++)
				for (int z = -3; z <= 3; z++)
					web |= world.func_72798_a(x, 65, z) == Block.field_71955_W.field_71990_ca;
		}
		assertTrue(web);
	}

	// ---- rules shared by the bugs ----

	@Test
	public void bugsIgnoreDamageFromOtherBugsButNotFromPlayers() {
		EntityLiving bug = egg(0, 8, 8);
		EntityLiving other = egg(1, 9, 8);
		// The virus bug starts at 15; 5 from another bug returns false and changes nothing, while
		// the same 5 from the player returns true and leaves 10.
		assertFalse(bug.func_70097_a(DamageSource.func_76358_a(other), 5.0F));
		assertEquals(15.0F, bug.func_110143_aJ(), 0.01F);
		assertTrue(bug.func_70097_a(DamageSource.func_76365_a(player), 5.0F));
		assertEquals(10.0F, bug.func_110143_aJ(), 0.01F);
	}

	@Test
	public void fireHurtsBugsHalfAgainPlusOne() {
		EntityLiving bug = egg(0, 8, 8);
		bug.func_70097_a(DamageSource.field_76372_a, 4.0F);
		// 4 fire damage takes half again (6) plus one, 7 in all: 15 - 7 = 8.
		assertEquals(15.0F - 7.0F, bug.func_110143_aJ(), 0.01F);
	}

	@Test
	public void poisonCannotAffectBugs() {
		EntityLiving bug = egg(2, 8, 8);
		// Only Potion.field_76436_u must be refused; Potion.field_76421_d is kept, showing effects
		// in general still apply.
		bug.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 0));
		bug.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 0));
		assertFalse(bug.func_70644_a(Potion.field_76436_u));
		assertTrue(bug.func_70644_a(Potion.field_76421_d));
	}

	@Test
	public void acidSparesItsThrowerAndBugsInItsWay() {
		APVEntityFlyBug fly = (APVEntityFlyBug)egg(2, 6, 0);
		EntityLiving bug = egg(0, 3, 0);
		// Acid thrown by the fly at x 6 moves in -x at 0.75 per step through the virus bug at x 3;
		// fly at 12 and bug at 15 afterwards show it hurt neither.
		APVEntityAcid acid = new APVEntityAcid(world, fly, null);
		acid.setThrowableHeading(-1.0D, 0.0D, 0.0D, 0.75F, 0.0F);
		world.func_72838_d(acid);
		// The acid is stepped directly, not through the world, for at most 30 steps until flagged
		// dead.
		for (int i = 0; i < 30 && !acid.field_70128_L; i++)
			acid.func_70071_h_();
		assertTrue(acid.field_70128_L);
		assertEquals(12.0F, fly.func_110143_aJ(), 0.01F);
		assertEquals(15.0F, bug.func_110143_aJ(), 0.01F);
	}
}
