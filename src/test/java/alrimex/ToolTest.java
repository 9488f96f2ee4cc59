/*
 * Tests the mod's tools: the Scepter of Skeleton, which commands owned Skeleton Friends, two hoes,
 * two axes, two swords, the Bloody Dagger, and the Serupinean shovel and pickaxe. Each test puts a
 * fresh stack in the first hotbar slot with hold and spawns mobs with seeded randoms. It then
 * calls the item's methods directly or through the player and checks health, food, stack damage,
 * blocks, drops and cooldowns. seedItemRand fixes the random parts of an effect by seeding the
 * Item class's shared random, so it must run just before the draws it prepares. Tests that loop
 * over two items call makeWorld on each pass so that the passes never share a world.
 */
package alrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import alrimex.entity.living.APVEntitySkeletonFriend;

import cpw.mods.fml.common.network.PacketDispatcher;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.packet.Packet250CustomPayload;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import org.junit.Test;

/** Jobs 21-25: Scepter of Skeleton, Harvestasya hoes, Pale Moon axes, Cross of Suppression swords, Bloody Dagger; the Serupinean shovel and pickaxe. */
public class ToolTest extends APVTestBase {

	/** Puts a fresh stack of the item in the first hotbar slot, selected, with the player facing +z. */
	private ItemStack hold(EntityPlayer p, Item item) {
		// Yaw 0 faces +z, which is where the tests place the mobs and skeletons an item is meant
		// to reach.
		p.field_70177_z = 0.0F;
		ItemStack stack = new ItemStack(item);
		// Writes slot 0 directly and selects it, so whatever was held before is discarded.
		p.field_71071_by.field_70462_a[0] = stack;
		p.field_71071_by.field_70461_c = 0;
		return stack;
	}

	private ItemStack hold(Item item) {
		return hold(player, item);
	}

	/** A second player, 3 blocks east of the first. */
	private EntityPlayerMP secondPlayer() {
		// The name other lets owner checks tell this player apart from the tester.
		EntityPlayerMP other = new EntityPlayerMP(world, "other");
		other.func_70107_b(3.5D, 65.0D, 0.5D);
		world.func_72838_d(other);
		return other;
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++)
			world.func_72835_b();
	}

	/** Spawns the mob facing +z with a seeded random, so that its wandering is the same on every run. */
	private <T extends EntityLivingBase> T spawn(T e, double x, double y, double z) {
		e.func_70012_b(x, y, z, 0.0F, 0.0F);
		e.field_70146_Z.setSeed(1L);
		world.func_72838_d(e);
		return e;
	}

	private APVEntitySkeletonFriend ownedSkeleton(double x, double z, String owner) {
		// Sets tamed state and owner name straight on the mob, without the rotten-flesh feeding
		// that the Skeleton Friend tests use.
		APVEntitySkeletonFriend s = spawn(new APVEntitySkeletonFriend(world), x, 65.0D, z);
		s.setTamed(true);
		s.setOwner(owner);
		return s;
	}

	/**
	 * Sums stack sizes, not entity counts, of dropped items with this id anywhere in the loaded
	 * list.
	 */
	private int countItems(int id) {
		int n = 0;
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem && ((EntityItem)o).func_92059_d().field_77993_c == id)
				n += ((EntityItem)o).func_92059_d().field_77994_a;
		return n;
	}

	/** Seeds Item's shared random so that its next draws give the wanted values. */
	private static void seedItemRand(int... bounds) {
		// Tries seeds 0, 1, 2 and so on until a Random with that seed yields every wanted value in
		// order. bounds holds pairs of bound and wanted value, so 100, 49 asks for nextInt(100) ==
		// 49. The search has no limit, so each wanted value must lie in 0 to bound - 1.
		for (long s = 0;; s++) {
			Random r = new Random(s);
			boolean ok = true;
			for (int i = 0; i < bounds.length; i += 2)
				ok &= r.nextInt(bounds[i]) == bounds[i + 1];
			if (ok) {
				// The next draws from the shared random then give the wanted values, provided
				// nothing else draws from it in between.
				Item.field_77697_d.setSeed(s);
				return;
			}
		}
	}

	// ---- 21 Scepter of Skeleton ----

	@Test
	public void scepterSendsOwnedSkeletonsToEscapeWhenSneaking() {
		fill(-3, 64, -3, 3, 64, 25, Block.field_71981_t.field_71990_ca);
		// looked stands straight ahead at z 2 and near stands off to the side at 2.5, 6; both
		// belong to tester and both must switch, while the one owned by someone does not.
		APVEntitySkeletonFriend looked = ownedSkeleton(0.5D, 2.0D, "tester");
		APVEntitySkeletonFriend near = ownedSkeleton(2.5D, 6.0D, "tester");
		APVEntitySkeletonFriend other = ownedSkeleton(-2.5D, 6.0D, "someone");
		player.sneaking = true;
		ItemStack stack = hold(mod_AlriMex.Sstaff);
		player.useCurrentItem();
		assertTrue(looked.getEscape());
		assertTrue(near.getEscape());
		assertFalse(other.getEscape());
		// The stack's damage rises to 1 when skeletons were commanded and stays 0 in the test
		// below, where the only skeleton belongs to someone else.
		assertEquals(1, stack.func_77960_j());
		// a second use without sneaking calls them back
		player.sneaking = false;
		player.useCurrentItem();
		assertFalse(looked.getEscape());
		assertFalse(near.getEscape());
	}

	@Test
	public void scepterMakesOwnedSkeletonSit() {
		fill(-3, 64, -3, 3, 64, 3, Block.field_71981_t.field_71990_ca);
		APVEntitySkeletonFriend s = ownedSkeleton(0.5D, 2.0D, "tester");
		hold(mod_AlriMex.Sstaff);
		player.useCurrentItem();
		// Without sneaking, the owned skeleton in front of the player is seated, which is read
		// after three ticks.
		ticks(3);
		assertTrue(s.isSitting());
	}

	@Test
	public void scepterIgnoresSomeoneElsesSkeleton() {
		APVEntitySkeletonFriend s = ownedSkeleton(0.5D, 2.0D, "someone");
		player.sneaking = true;
		ItemStack stack = hold(mod_AlriMex.Sstaff);
		player.useCurrentItem();
		assertFalse(s.getEscape());
		assertEquals(0, stack.func_77960_j());
	}

	// ---- 22 Harvestasya hoes ----

	@Test
	public void hoeReapsWeakMobHealsNextTickAndDropsHead() {
		ItemStack stack = hold(mod_AlriMex.hoe);
		// The holder is at 10 and the zombie at 5, which is weak enough to be reaped; the draw of
		// 49 from 100 goes with one head drop.
		player.func_70606_j(10.0F);
		EntityZombie zombie = spawn(new EntityZombie(world), 0.5D, 65.0D, 2.0D);
		zombie.func_70606_j(5.0F);
		seedItemRand(100, 49);
		assertTrue(mod_AlriMex.hoe.func_111207_a(stack, player, zombie));
		assertFalse(zombie.func_70089_S());
		assertEquals(1, countItems(Item.field_82799_bQ.field_77779_bT));
		// The heal does not come during the hit: health is still 10 until one tick later, when it
		// reads 14.
		assertEquals(10.0F, player.func_110143_aJ(), 0.001F);
		ticks(1);
		assertEquals(14.0F, player.func_110143_aJ(), 0.001F);
	}

	@Test
	public void hoeOnStrongMobHurtsTheHolder() {
		ItemStack stack = hold(mod_AlriMex.hoe2);
		EntityZombie zombie = spawn(new EntityZombie(world), 0.5D, 65.0D, 2.0D);
		// At 9.5 health the zombie is not reaped and keeps its health; instead the stack takes 5
		// damage and the holder reads 14 after a tick.
		zombie.func_70606_j(9.5F);
		assertTrue(mod_AlriMex.hoe2.func_111207_a(stack, player, zombie));
		assertEquals(9.5F, zombie.func_110143_aJ(), 0.001F);
		assertEquals(5, stack.func_77960_j());
		ticks(1);
		assertEquals(14.0F, player.func_110143_aJ(), 0.001F);
	}

	@Test
	public void hoeTillsThreeByThreeAndHoe2FiveByFive() {
		int dirt = Block.field_71979_v.field_71990_ca, farm = Block.field_72050_aA.field_71990_ca;
		fill(-3, 64, -3, 3, 64, 3, dirt);
		fill(7, 64, -3, 13, 64, 3, dirt);
		// Used on 0, 64, 0 from side 1, the first hoe tills within 1 of the centre, so 1, -1 turns
		// to farmland and 2, 0 stays dirt.
		mod_AlriMex.hoe.func_77648_a(hold(mod_AlriMex.hoe), player, world, 0, 64, 0, 1, 0.5F, 1.0F, 0.5F);
		assertEquals(farm, world.func_72798_a(1, 64, -1));
		assertEquals(dirt, world.func_72798_a(2, 64, 0));
		// The second hoe, centred on 10, 64, 0, reaches 2 out to 12, -2 but not 3 out to 13, 0.
		mod_AlriMex.hoe2.func_77648_a(hold(mod_AlriMex.hoe2), player, world, 10, 64, 0, 1, 0.5F, 1.0F, 0.5F);
		assertEquals(farm, world.func_72798_a(12, 64, -2));
		assertEquals(dirt, world.func_72798_a(13, 64, 0));
		// not from below
		mod_AlriMex.hoe.func_77648_a(hold(mod_AlriMex.hoe), player, world, 0, 64, 3, 0, 0.5F, 0.0F, 0.5F);
		assertEquals(dirt, world.func_72798_a(0, 64, 3));
	}

	@Test
	public void hoeHarvestsRipeCropsAndReplantsWithSeeds() {
		int wheat = Block.field_72058_az.field_71990_ca;
		// The farmland sits one below the crops, so the hoe's target layer at y 64 holds the
		// wheat.
		fill(-1, 63, -1, 1, 63, 1, Block.field_72050_aA.field_71990_ca);
		for (int x = -1; x <= 1; x++)
			world.func_72832_d(x, 64, -1, wheat, 7, 3);
		world.func_72832_d(0, 64, 0, wheat, 3, 3);
		// Two seeds in slot 5 replant two of the three ripe crops at metadata 7 back to 0; the
		// third is left as air and the slot ends empty.
		player.field_71071_by.field_70462_a[5] = new ItemStack(Item.field_77690_S, 2);
		mod_AlriMex.hoe.func_77648_a(hold(mod_AlriMex.hoe), player, world, 0, 64, 0, 1, 0.5F, 1.0F, 0.5F);
		assertTrue(countItems(Item.field_77685_T.field_77779_bT) >= 3);
		// two ripe ones replanted with the two seeds, the third harvested away
		assertEquals(0, world.func_72805_g(-1, 64, -1));
		assertEquals(0, world.func_72805_g(0, 64, -1));
		assertEquals(0, world.func_72798_a(1, 64, -1));
		assertNull(player.field_71071_by.field_70462_a[5]);
		// the unripe middle stays; with seeds it plants the free farmland around it
		assertEquals(3, world.func_72805_g(0, 64, 0));
		// With 64 seeds, a second use on the unripe centre plants wheat on the free farmland at
		// the corners around it.
		player.field_71071_by.field_70462_a[5] = new ItemStack(Item.field_77690_S, 64);
		mod_AlriMex.hoe.func_77648_a(player.field_71071_by.field_70462_a[0], player, world, 0, 64, 0, 1, 0.5F, 1.0F, 0.5F);
		assertEquals(wheat, world.func_72798_a(1, 64, 1));
		assertEquals(wheat, world.func_72798_a(1, 64, -1));
	}

	@Test
	public void hoe2BreakHarvestsRipeCropsFiveByFive() {
		int wheat = Block.field_72058_az.field_71990_ca;
		// The ripe crops at the centre and at 2, 2 lie within 5 by 5, the one at -2, 1 is unripe,
		// and 3, 0 lies outside; only 2, 2 is cleared here.
		world.func_72832_d(0, 64, 0, wheat, 7, 3);
		world.func_72832_d(2, 64, 2, wheat, 7, 3);
		world.func_72832_d(-2, 64, 1, wheat, 5, 3);
		world.func_72832_d(3, 64, 0, wheat, 7, 3);
		// The false return leaves the centre block for the break itself, which is why its wheat is
		// still standing.
		assertFalse(mod_AlriMex.hoe2.onBlockStartBreak(hold(mod_AlriMex.hoe2), 0, 64, 0, player));
		assertEquals(0, world.func_72798_a(2, 64, 2));
		assertEquals(wheat, world.func_72798_a(0, 64, 0));
		assertEquals(wheat, world.func_72798_a(-2, 64, 1));
		assertEquals(wheat, world.func_72798_a(3, 64, 0));
		assertTrue(countItems(Item.field_77685_T.field_77779_bT) >= 1);
	}

	@Test
	public void hoeBreakDropsEachRipeCarrotAroundOnce() {
		for (Item hoe : new Item[] {mod_AlriMex.hoe, mod_AlriMex.hoe2}) {
			// Each hoe gets a fresh world, so drops from the first pass don't add to the count of
			// eight.
			makeWorld();
			fill(-1, 63, -1, 1, 63, 1, Block.field_72050_aA.field_71990_ca);
			for (int x = -1; x <= 1; x++)
				for (int z = -1; z <= 1; z++)
					world.func_72832_d(x, 64, z, Block.field_82513_cg.field_71990_ca, 7, 3);
			assertFalse(hoe.onBlockStartBreak(hold(hoe), 0, 64, 0, player));
			// one carrot from each of the eight around; the centre drops when the break goes on
			assertEquals(8, countItems(Item.field_82797_bK.field_77779_bT));
		}
	}

	@Test
	public void hoeReapHealsAndCoolsOnlyTheReapersOwnStack() {
		for (Item hoe : new Item[] {mod_AlriMex.hoe, mod_AlriMex.hoe2}) {
			makeWorld();
			fill(-5, 64, -5, 8, 64, 12, Block.field_71981_t.field_71990_ca);
			EntityPlayerMP other = secondPlayer();
			// Each player holds its own stack of the same hoe, so any cooldown check can tell the
			// two stacks apart.
			ItemStack mine = hold(hoe), theirs = hold(other, hoe);
			player.func_70606_j(10.0F);
			other.func_70606_j(10.0F);
			EntityZombie[] weak = new EntityZombie[3];
			for (int i = 0; i < 3; i++) {
				// The weak zombies stand 4 blocks apart on x at z 10.
				weak[i] = spawn(new EntityZombie(world), 4.0D * i, 65.0D, 10.0D);
				weak[i].func_70606_j(5.0F);
			}
			assertTrue(hoe.func_111207_a(theirs, other, weak[0]));
			// the heal comes on the reaper's tick, and the cooldown holds back only the reaper's stack
			ticks(1);
			assertEquals(10.0F, player.func_110143_aJ(), 0.001F);
			assertTrue(other.func_110143_aJ() > 10.0F);
			assertTrue(hoe.func_111207_a(mine, player, weak[1]));
			// 10 ticks of cooldown, one a tick
			ticks(8);
			// other reaped 9 ticks ago here, one short of 10, so this use fails; one more tick
			// lets it through, showing that the player's reap in between did not reset other's
			// count.
			assertFalse(hoe.func_111207_a(theirs, other, weak[2]));
			ticks(1);
			assertTrue(hoe.func_111207_a(theirs, other, weak[2]));
		}
	}

	// ---- 23 Pale Moon axes ----

	@Test
	public void axeHitsAroundTheTargetCostsFoodAndSendsParticles() {
		ItemStack stack = hold(mod_AlriMex.axe);
		// The target is also added to the client world so that the particles appear there, and
		// finally takes it back out so later tests don't see it.
		World client = Minecraft.func_71410_x().field_71441_e;
		EntityZombie target = spawn(new EntityZombie(world), 0.5D, 65.0D, 3.0D);
		EntityZombie near = spawn(new EntityZombie(world), 2.5D, 65.0D, 4.0D);
		EntityZombie far = spawn(new EntityZombie(world), 10.5D, 65.0D, 3.0D);
		client.func_72838_d(target);
		try {
			PacketDispatcher.sent.clear();
			client.particles.clear();
			// the random parts of the blows: the main one's as high as the side one's
			seedItemRand(10, 0, 10, 0, 10, 0);
			// near stands 2 blocks off on x and 1 on z from the target, and far stands 10 off;
			// only near takes the side blow.
			assertTrue(mod_AlriMex.axe.func_111207_a(stack, player, target));
			assertTrue(target.func_110143_aJ() < near.func_110143_aJ());
			assertTrue(near.func_110143_aJ() < 20.0F);
			assertEquals(20.0F, far.func_110143_aJ(), 0.001F);
			// Food level reads 14 after one blow, and the damage is 22, which is 20 plus 1 each
			// for target and near.
			assertEquals(14, player.func_71024_bL().func_75116_a());
			// 20 for the blow, 1 for each mob it hit
			assertEquals(22, stack.func_77960_j());
			// The first packet sent must carry the string Particle in that field, and the client
			// world must have recorded a largeexplode particle.
			assertEquals("Particle", ((Packet250CustomPayload)PacketDispatcher.sent.get(0)).field_73630_a);
			assertTrue(client.particles.toString().contains("largeexplode"));
			// cooldown: the next use does nothing until 30 held ticks have passed
			assertFalse(mod_AlriMex.axe.func_111207_a(stack, player, near));
			ticks(30);
			assertTrue(mod_AlriMex.axe.func_111207_a(stack, player, near));
		} finally {
			client.field_72996_f.remove(target);
		}
	}

	@Test
	public void axeWithLittleFoodStarvesTheHolder() {
		ItemStack stack = hold(mod_AlriMex.axe2);
		EntityZombie target = spawn(new EntityZombie(world), 0.5D, 65.0D, 3.0D);
		// With food at 3, the blow drains food to 0 and the holder's health reads 15.
		player.func_71024_bL().field_75127_a = 3;
		assertTrue(mod_AlriMex.axe2.func_111207_a(stack, player, target));
		assertEquals(0, player.func_71024_bL().func_75116_a());
		assertEquals(15.0F, player.func_110143_aJ(), 0.001F);
	}

	@Test
	public void axeCooldownHoldsBackOnlyTheAttackersStack() {
		for (Item axe : new Item[] {mod_AlriMex.axe, mod_AlriMex.axe2}) {
			makeWorld();
			fill(-15, 64, -5, 15, 64, 25, Block.field_71981_t.field_71990_ca);
			EntityPlayerMP other = secondPlayer();
			ItemStack mine = hold(axe), theirs = hold(other, axe);
			// The three zombies stand 10 blocks apart on x at z 20, so a side blow around one does
			// not reach the others.
			EntityZombie last = spawn(new EntityZombie(world), -10.5D, 65.0D, 20.0D);
			assertTrue(axe.func_111207_a(theirs, other, spawn(new EntityZombie(world), 0.5D, 65.0D, 20.0D)));
			assertTrue(axe.func_111207_a(mine, player, spawn(new EntityZombie(world), 10.5D, 65.0D, 20.0D)));
			// each held stack counts its own 30 ticks, one a tick
			ticks(29);
			assertFalse(axe.func_111207_a(theirs, other, last));
			ticks(1);
			assertTrue(axe.func_111207_a(theirs, other, last));
		}
	}

	@Test
	public void axeSpecialAttackMainBlowHitsWithTheRaisedDamage() {
		// the main blow: the player's 1, the raised 5 (6 for the second axe) and the highest random part
		Item[] axes = {mod_AlriMex.axe, mod_AlriMex.axe2};
		// The bound is 10 for the first axe and 12 for the second; both draws are fixed at bound -
		// 1. That gives 1 + 5 + 9 = 15 for the first and 1 + 6 + 11 = 18 for the second, leaving 5
		// and 2 of 20.
		int[] bound = {10, 12};
		float[] left = {20.0F - 15.0F, 20.0F - 18.0F};
		for (int i = 0; i < 2; i++) {
			makeWorld();
			ItemStack stack = hold(axes[i]);
			ticks(1);
			EntityZombie target = spawn(new EntityZombie(world), 0.5D, 65.0D, 3.0D);
			seedItemRand(bound[i], bound[i] - 1, bound[i], bound[i] - 1);
			assertTrue(axes[i].func_111207_a(stack, player, target));
			assertEquals(left[i], target.func_110143_aJ(), 0.001F);
		}
	}

	// ---- 24 Cross of Suppression swords ----

	@Test
	public void swordDashesWhileMovingOnTheGroundThenCoolsDown() {
		ItemStack stack = hold(mod_AlriMex.sword);
		player.field_70122_E = true;
		player.field_70181_x = 0.0D;
		// standing still: no dash
		player.useCurrentItem();
		assertEquals(0.0D, player.field_70181_x, 1.0E-6D);
		// Moving at x speed 0.1 on the ground, the dash turns it into 0.6, lifts y speed to 0.3
		// and sets the food stats field to 0.4.
		player.field_70159_w = 0.1D;
		player.useCurrentItem();
		assertEquals(0.6D, player.field_70159_w, 1.0E-6D);
		assertEquals(0.3D, player.field_70181_x, 1.0E-6D);
		assertEquals(0.4F, player.func_71024_bL().field_75126_c, 1.0E-6F);
		// right after a dash the cooldown holds the next one back
		player.field_70181_x = 0.0D;
		player.useCurrentItem();
		assertEquals(0.0D, player.field_70181_x, 1.0E-6D);
		// After the dash and the held-back use, the stack's damage reads 3.
		assertEquals(3, stack.func_77960_j());
	}

	@Test
	public void swordHitSlowsAndWeakensOnlyARecentlyHurtTarget() {
		ItemStack stack = hold(mod_AlriMex.sword2);
		EntityZombie zombie = spawn(new EntityZombie(world), 0.5D, 65.0D, 2.0D);
		// Both draws are fixed at 2, of 5 and of 15. The first hit adds no slowness, because
		// field_70172_ad is still at its spawn value; after it is set to 20, the same hit applies
		// both effects.
		seedItemRand(5, 2, 15, 2);
		mod_AlriMex.sword2.func_77644_a(stack, zombie, player);
		assertFalse(zombie.func_70644_a(Potion.field_76421_d));
		zombie.field_70172_ad = 20;
		seedItemRand(5, 2, 15, 2);
		mod_AlriMex.sword2.func_77644_a(stack, zombie, player);
		assertTrue(zombie.func_70644_a(Potion.field_76421_d));
		assertTrue(zombie.func_70644_a(Potion.field_76437_t));
	}

	@Test
	public void swordDashCooldownHoldsBackOnlyTheDashersStack() {
		for (Item sword : new Item[] {mod_AlriMex.sword, mod_AlriMex.sword2}) {
			makeWorld();
			EntityPlayerMP other = secondPlayer();
			ItemStack mine = hold(sword), theirs = hold(other, sword);
			other.field_70122_E = true;
			other.field_70159_w = 0.1D;
			// other dashes first with its own stack, and the player's dash that follows still
			// lifts y speed to 0.3, so other's cooldown does not hold back the player's stack.
			sword.func_77659_a(theirs, world, other);
			assertEquals(0.3D, other.field_70181_x, 1.0E-6D);
			player.field_70122_E = true;
			player.field_70159_w = 0.1D;
			sword.func_77659_a(mine, world, player);
			assertEquals(0.3D, player.field_70181_x, 1.0E-6D);
		}
	}

	@Test
	public void swordUndeadBonusGoesOnThatHitAndToNoOtherPlayer() {
		Item[] swords = {mod_AlriMex.sword, mod_AlriMex.sword2};
		float[] base = {6.0F, 7.0F};
		for (int i = 0; i < 2; i++) {
			makeWorld();
			hold(swords[i]);
			ticks(1);
			EntityZombie zombie = spawn(new EntityZombie(world), 0.5D, 65.0D, 2.0D);
			player.func_71059_n(zombie);
			// 20 minus the player's 1, the sword's base of 6 or 7, and 2 for the undead bonus
			// leaves 11 or 10.
			assertEquals(20.0F - 1.0F - base[i] - 2.0F, zombie.func_110143_aJ(), 0.001F);
			// a second player who takes up the same sword after that hit strikes a villager without it
			EntityPlayerMP other = secondPlayer();
			hold(other, swords[i]);
			ticks(1);
			EntityVillager villager = spawn(new EntityVillager(world), 3.5D, 65.0D, 2.0D);
			float before = villager.func_110143_aJ();
			other.func_71059_n(villager);
			// The villager loses only 1 plus the base, 7 or 8, so the earlier undead bonus did not
			// carry over to this other player.
			assertEquals(1.0F + base[i], before - villager.func_110143_aJ(), 0.001F);
		}
	}

	// ---- 25 Bloody Dagger ----

	@Test
	public void daggerAtOneHealthHealsBuffsBreaksAndHurtsItsOwner() {
		hold(mod_AlriMex.BDagger);
		player.func_70606_j(1.0F);
		player.useCurrentItem();
		// Used at 1 health, the dagger breaks, leaving an empty hand, gives three potion effects,
		// and leaves food at 14.
		assertNull(player.func_71045_bC());
		assertTrue(player.func_70644_a(Potion.field_76429_m));
		assertTrue(player.func_70644_a(Potion.field_76420_g));
		assertTrue(player.func_70644_a(Potion.field_76424_c));
		assertEquals(14, player.func_71024_bL().func_75116_a());
		// healed by half the max health, then the broken dagger's bite
		float h = player.func_110143_aJ();
		assertTrue("health " + h, h > 10.0F && h < 11.0F);
	}

	@Test
	public void daggerCostsHealth() {
		ItemStack stack = hold(mod_AlriMex.BDagger);
		// At full health one use costs 6, leaving 14, and the dagger is still held; at 5 a use
		// leaves 1, and the stack's damage stays 0.
		player.useCurrentItem();
		assertEquals(14.0F, player.func_110143_aJ(), 0.001F);
		assertNotNull(player.func_71045_bC());
		player.field_70172_ad = 0;
		player.func_70606_j(5.0F);
		player.useCurrentItem();
		assertEquals(1.0F, player.func_110143_aJ(), 0.001F);
		assertEquals(0, stack.func_77960_j());
	}

	@Test
	public void daggerHitAtHalfHealthAddsItsBonusToThatHit() {
		hold(mod_AlriMex.BDagger);
		ticks(1);
		// 10 of 20 is the half health at which the dagger adds its bonus to the hit.
		player.func_70606_j(10.0F);
		EntityZombie zombie = spawn(new EntityZombie(world), 0.5D, 65.0D, 2.0D);
		player.func_71059_n(zombie);
		// the player's 1, the dagger's 2 and 13 * 10/20 rounded down
		assertEquals(20.0F - 1.0F - 2.0F - 6.0F, zombie.func_110143_aJ(), 0.001F);
	}

	// ---- Serupinean shovel and pickaxe ----

	@Test
	public void serupineanShovelAndPickaxeDigTheirOwnBlocks() {
		Item shovel = mod_AlriMex.Hshovel, pickaxe = mod_AlriMex.Hpickaxe;
		// the material's speed, 5, on their own blocks; hand speed on wood
		assertEquals(5.0F, shovel.func_77638_a(new ItemStack(shovel), Block.field_71979_v), 0.001F);
		assertEquals(5.0F, shovel.func_77638_a(new ItemStack(shovel), Block.field_71940_F), 0.001F);
		assertEquals(1.0F, shovel.func_77638_a(new ItemStack(shovel), Block.field_71951_J), 0.001F);
		assertEquals(5.0F, pickaxe.func_77638_a(new ItemStack(pickaxe), Block.field_71981_t), 0.001F);
		assertEquals(5.0F, pickaxe.func_77638_a(new ItemStack(pickaxe), Block.field_71949_H), 0.001F);
		assertEquals(1.0F, pickaxe.func_77638_a(new ItemStack(pickaxe), Block.field_71951_J), 0.001F);
	}
}
