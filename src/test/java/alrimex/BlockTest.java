/*
 * Exercises the mod's blocks directly in a test world. It uses random ticks driven by seeded
 * Randoms, right-click activation, drops, neighbour removal, and bone meal posted as Forge's
 * BonemealEvent. Results are read back from block ids and metadata and from the item stacks found
 * as item entities. count tallies one block id over the 7 by 7 square at height 64 around the
 * origin.
 */
package alrimex;

import static alrimex.mod_AlriMex.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import alrimex.block.APVBlockBFLog;
import alrimex.block.APVBlockGTreeSapling;
import alrimex.entity.living.APVEntitySkeletonFriend;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.Event;
import net.minecraftforge.event.entity.player.BonemealEvent;

import org.junit.Test;

/** Jobs 30-35: fish trap, great tree sapling, mushroom wood, skull, bone meal in the Bug Forest, bug tree blocks. */
public class BlockTest extends APVTestBase {

	/** The stacks lying in the world as item entities. */
	private List<ItemStack> drops() {
		List<ItemStack> out = new ArrayList<ItemStack>();
		// Only entities already in the world's loaded list are seen, so each test clears that list
		// when it needs only new drops.
		for (Object o : world.field_72996_f)
			if (o instanceof EntityItem) out.add(((EntityItem) o).func_92059_d());
		return out;
	}

	/**
	 * Covers x and z from -3 to 3 at y 64, 49 positions in all.
	 */
	private int count(int id) {
		int n = 0;
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				if (world.func_72798_a(x, 64, z) == id) n++;
		return n;
	}

	// ---- 30 fish trap ----

	@Test
	public void fishTrapFillsInWaterAndEmptiesIntoRawFish() {
		// A 3 by 3 by 3 cube of water from y 63 to 65 surrounds the trap on every side, including
		// above.
		fill(-1, 63, -1, 1, 65, 1, 9);
		world.func_94575_c(0, 64, 0, trapID);
		Random rand = new Random(3);
		for (int i = 0; i < 40; i++) trap.func_71847_b(world, 0, 64, 0, rand);
		// The metadata holds how many fish have been caught.
		int meta = world.func_72805_g(0, 64, 0);
		assertTrue("catch " + meta, meta > 0);

		// Activating with an empty hand drops one fish per unit of metadata and turns the trap
		// into block 8.
		assertTrue(trap.func_71903_a(world, 0, 64, 0, player, 1, 0.5F, 1F, 0.5F));
		List<ItemStack> fish = drops();
		assertEquals(meta, fish.size());
		for (ItemStack s : fish) assertEquals(Item.field_77754_aU.field_77779_bT, s.field_77993_c);
		assertEquals("water is left behind", 8, world.func_72798_a(0, 64, 0));
	}

	@Test
	public void fishTrapOutOfWaterCatchesNothingAndHeldTrapDoesNotEmpty() {
		world.func_94575_c(0, 64, 0, trapID);
		// There is water on two sides but none on top, so no catch builds up.
		world.func_94575_c(1, 64, 0, 9);
		world.func_94575_c(-1, 64, 0, 9);
		Random rand = new Random(3);
		for (int i = 0; i < 40; i++) trap.func_71847_b(world, 0, 64, 0, rand);
		assertEquals("no water on top", 0, world.func_72805_g(0, 64, 0));

		// Sets metadata 3 by hand, with flag 4, to give the trap a catch.
		world.func_72921_c(0, 64, 0, 3, 4);
		// With a trap in the current slot, activation leaves the trap in place and drops nothing.
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(trap));
		trap.func_71903_a(world, 0, 64, 0, player, 1, 0.5F, 1F, 0.5F);
		assertEquals(trapID, world.func_72798_a(0, 64, 0));
		assertTrue(drops().isEmpty());

		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
		trap.func_71903_a(world, 0, 64, 0, player, 1, 0.5F, 1F, 0.5F);
		// Metadata 3 gives three fish, and with no water around, the trap leaves air.
		assertEquals(3, drops().size());
		assertEquals("dry trap leaves air", 0, world.func_72798_a(0, 64, 0));
	}

	// ---- 31 great tree sapling ----

	@Test
	public void saplingGrowsItsTreeByDamage() {
		// damage -> {wood, leaves, thick}
		int[][] kinds = {{BwoodID, BleavesID, 0}, {BwoodID, BleavesID, 1}, {BwoodID, BleavesID, 0}, {17, 18, 0}, {17, 18, 1}};
		// All five saplings share one Random, so each tree's shape depends on the draws made
		// before it.
		Random rand = new Random(5);
		for (int meta = 0; meta < 5; meta++) {
			// The saplings stand 30 blocks apart, each on its own 17 by 17 grass pad, so the trees
			// do not touch.
			int x = meta * 30;
			fill(x - 8, 63, -8, x + 8, 63, 8, Block.field_71980_u.field_71990_ca);
			world.func_72832_d(x, 64, 0, GTreeID, meta, 3);
			// Ticking stops as soon as the sapling block changes, after at most 200 ticks.
			for (int i = 0; i < 200 && world.func_72798_a(x, 64, 0) == GTreeID; i++)
				GTree.func_71847_b(world, x, 64, 0, rand);
			assertEquals("trunk of " + meta, kinds[meta][0], world.func_72798_a(x, 64, 0));
			// A thick trunk is detected by wood at x+1, z+1; only damage 1 and 4 expect it.
			assertEquals("thick " + meta, kinds[meta][2] == 1, world.func_72798_a(x + 1, 64, 1) == kinds[meta][0]);
			boolean leaves = false;
			for (int y = 66; y < 90; y++) leaves |= world.func_72798_a(x, y, 0) == kinds[meta][1];
			assertTrue("crown of " + meta, leaves);
		}
		// the small bug tree is smaller than the great bug tree
		int small = 0, great = 0;
		// Column x 60 holds damage 2, the small bug tree, and column 0 holds damage 0, the great
		// one.
		for (int y = 64; y < 90; y++) {
			if (world.func_72798_a(60, y, 0) == BwoodID) small++;
			if (world.func_72798_a(0, y, 0) == BwoodID) great++;
		}
		assertTrue(small + " < " + great, small < great);
	}

	@Test
	public void bonemealGrowsSapling() {
		fill(-8, 63, -8, 8, 63, 8, Block.field_71980_u.field_71990_ca);
		world.func_72832_d(0, 64, 0, GTreeID, 2, 3);
		// Replacing the world random makes the growth draws repeatable.
		world.field_73012_v = new Random(2);
		BonemealEvent event = null;
		for (int i = 0; i < 30 && world.func_72798_a(0, 64, 0) == GTreeID; i++) {
			event = new BonemealEvent(player, world, GTreeID, 0, 64, 0);
			MinecraftForge.EVENT_BUS.post(event);
			// Every post on the sapling must be allowed, including those before it grows.
			assertEquals(Event.Result.ALLOW, event.getResult());
		}
		assertEquals(BwoodID, world.func_72798_a(0, 64, 0));
	}

	@Test
	public void saplingWithoutRoomIsPutBack() {
		fill(-8, 63, -8, 8, 63, 8, Block.field_71980_u.field_71990_ca);
		// A stone ceiling at y 67 leaves too little room above the sapling.
		fill(-8, 67, -8, 8, 67, 8, 1);
		world.func_72832_d(0, 64, 0, GTreeID, 2, 3);
		((APVBlockGTreeSapling) GTree).growTree(world, 0, 64, 0, new Random(1));
		// The sapling must come back with its damage 2, with air above it and no drops.
		assertEquals(GTreeID, world.func_72798_a(0, 64, 0));
		assertEquals(2, world.func_72805_g(0, 64, 0));
		assertEquals(0, world.func_72798_a(0, 65, 0));
		assertTrue(drops().isEmpty());
	}

	// ---- 32 mushroom wood ----

	@Test
	public void mushroomWoodSpreadsGlowingHikaritake() {
		// A stone floor lies under the whole square that count checks.
		fill(-3, 63, -3, 3, 63, 3, 1);
		world.func_94575_c(0, 64, 0, MwoodID);
		Random rand = new Random(7);
		for (int i = 0; i < 300 && count(hikaritakeID) == 0; i++) {
			// If the centre has turned to air, the wood is put back before the next tick.
			if (world.func_72798_a(0, 64, 0) == 0) world.func_94575_c(0, 64, 0, MwoodID);
			Mwood.func_71847_b(world, 0, 64, 0, rand);
		}
		assertTrue(count(hikaritakeID) > 0);
		// The hikaritake's light value must be above zero.
		assertTrue("hikaritake glows", Block.field_71984_q[hikaritakeID] > 0);
	}

	@Test
	public void mushroomWoodNeedsSolidSupport() {
		// With no block below it, 300 ticks grow no hikaritake.
		world.func_94575_c(0, 64, 0, MwoodID);
		Random rand = new Random(7);
		for (int i = 0; i < 300; i++) Mwood.func_71847_b(world, 0, 64, 0, rand);
		assertEquals(0, count(hikaritakeID));

		world.func_94575_c(0, 63, 0, 1);
		world.func_94575_c(0, 64, 0, MwoodID);
		// Removing the stone under the wood breaks the wood, which drops as an item.
		world.func_94571_i(0, 63, 0);
		assertEquals("drops without support", 0, world.func_72798_a(0, 64, 0));
		assertEquals(MwoodID, drops().get(0).field_77993_c);
	}

	// ---- 33 skull ----

	@Test
	public void skullOnTwoStonesBecomesSkeletonFriend() {
		// Two stones at y 62 and 63 under the skull: the skull and both stones become air, and a
		// friend spawns at y 62.05.
		fill(0, 62, 0, 0, 63, 0, 1);
		world.func_94575_c(0, 64, 0, skullID);
		for (int y = 62; y <= 64; y++) assertEquals(0, world.func_72798_a(0, y, 0));
		APVEntitySkeletonFriend friend = null;
		for (Object o : world.field_72996_f)
			if (o instanceof APVEntitySkeletonFriend) friend = (APVEntitySkeletonFriend) o;
		assertTrue(friend != null);
		assertEquals(62.05D, friend.field_70163_u, 1e-6);
	}

	@Test
	public void skullWithoutItsStonesStaysASkull() {
		// A single stone under the first skull.
		world.func_94575_c(0, 63, 0, 1);
		world.func_94575_c(0, 64, 0, skullID);
		// two stones but both arms blocked
		fill(5, 62, 0, 5, 63, 0, 1);
		// The second stack has stone beside its upper stone on both the x side and the z side.
		world.func_94575_c(4, 63, 0, 1);
		world.func_94575_c(5, 63, 1, 1);
		world.func_94575_c(5, 64, 0, skullID);
		assertEquals(skullID, world.func_72798_a(0, 64, 0));
		assertEquals(skullID, world.func_72798_a(5, 64, 0));
		for (Object o : world.field_72996_f) assertFalse(o instanceof APVEntitySkeletonFriend);
	}

	// ---- 34 bone meal in the Bug Forest ----

	@Test
	public void bonemealOnBugForestGrassGrowsDriedGrass() {
		fill(-8, 63, -8, 8, 63, 8, Block.field_71980_u.field_71990_ca);
		// Only column 0,0 gets the Bug Forest biome.
		world.setBiome(0, 0, BF);
		world.field_73012_v = new Random(4);
		BonemealEvent event = new BonemealEvent(player, world, 2, 0, 63, 0);
		MinecraftForge.EVENT_BUS.post(event);
		assertEquals(Event.Result.ALLOW, event.getResult());
		assertTrue(count(TgrassID) > 0);
		// The array is indexed by metadata, so metadata above 1 would throw rather than count;
		// both 0 and 1 must appear.
		boolean[] variants = new boolean[2];
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				if (world.func_72798_a(x, 64, z) == TgrassID) variants[world.func_72805_g(x, 64, z)] = true;
		assertTrue("Terapia and Biollanta", variants[0] && variants[1]);
	}

	@Test
	public void bonemealOutsideBugForestGrowsNothing() {
		fill(-8, 63, -8, 8, 63, 8, Block.field_71980_u.field_71990_ca);
		// In the default biome the event is not allowed and no dried grass appears.
		BonemealEvent event = new BonemealEvent(player, world, 2, 0, 63, 0);
		MinecraftForge.EVENT_BUS.post(event);
		assertNotEquals(Event.Result.ALLOW, event.getResult());
		assertEquals(0, count(TgrassID));
	}

	// ---- 35 bug wood, leaves, planks, dried grass, poison thorn ----

	@Test
	public void bugTreeBlocks() {
		assertTrue(((APVBlockBFLog) Bwood).isWood(world, 0, 64, 0));
		world.field_73012_v = new Random(1);
		// A log dropped with metadata 0 yields the log itself.
		Bwood.func_71897_c(world, 0, 64, 0, 0, 0);
		assertEquals(BwoodID, drops().get(0).field_77993_c);

		world.field_72996_f.clear();
		// Leaves drop by chance, so this tries up to 200 times until anything drops; the first
		// drop must be a sapling of damage 2.
		for (int i = 0; i < 200 && drops().isEmpty(); i++) Bleaves.func_71897_c(world, 0, 64, 0, 0, 0);
		ItemStack sapling = drops().get(0);
		assertEquals(GTreeID, sapling.field_77993_c);
		assertEquals("bug tree sapling", 2, sapling.func_77960_j());

		assertTrue(Block.blockFlammability[BplankID] > 0 && Block.blockFireSpreadSpeed[BplankID] > 0);

		world.field_72996_f.clear();
		Tgrass.func_71897_c(world, 0, 64, 0, 1, 0);
		ItemStack grass = drops().get(0);
		// The dried grass alone in the first of the nine grid slots must craft into dye of damage
		// 1.
		ItemStack dye = CraftingManager.func_77594_a().findMatchingRecipe(new ItemStack[] {grass, null, null, null, null, null, null, null, null});
		assertEquals(Item.field_77756_aW.field_77779_bT, dye.field_77993_c);
		assertEquals(1, dye.func_77960_j());
	}

	@Test
	public void leavesFollowGraphicsLevel() {
		// leaves is a static flag that every test sees, so the finally block restores it.
		boolean old = leaves;
		try {
			world.func_94575_c(0, 64, 0, BleavesID);
			leaves = true;
			// Keeps the side-2 icon under the fast setting to compare it with the fancy one later.
			Object fast = Bleaves.func_71858_a(2, 0);
			assertTrue(Bleaves.func_71926_d());
			assertFalse("fast leaves hide faces between leaves", Bleaves.func_71877_c(world, 0, 64, 0, 2));
			leaves = false;
			assertFalse(Bleaves.func_71926_d());
			assertTrue("fancy leaves show them", Bleaves.func_71877_c(world, 0, 64, 0, 2));
			assertNotEquals(fast, Bleaves.func_71858_a(2, 0));
		} finally {
			leaves = old;
		}
	}

	@Test
	public void poisonThornStaysOnItsSide() {
		world.func_94575_c(0, 64, 1, 1);
		ItemStack stack = new ItemStack(Pthorn);
		// Uses the thorn on face 2 of the stone, its -z side, so the thorn lands at 0,64,0 with
		// metadata 1.
		assertTrue(stack.func_77973_b().func_77648_a(stack, player, world, 0, 64, 1, 2, 0.5F, 0.5F, 0F));
		assertEquals(PthornID, world.func_72798_a(0, 64, 0));
		assertEquals(1, world.func_72805_g(0, 64, 0));
		// A block placed above must not knock the thorn off.
		world.func_94575_c(0, 65, 0, 1);
		assertEquals("stays while its block stands", PthornID, world.func_72798_a(0, 64, 0));

		// Removing the stone it rests against drops the thorn.
		world.func_94571_i(0, 64, 1);
		assertEquals(0, world.func_72798_a(0, 64, 0));
		assertEquals(PthornID, drops().get(0).field_77993_c);
		// With that side now air, the thorn can no longer be placed there.
		assertFalse("no thorn on a free side", Pthorn.func_71850_a_(world, 0, 64, 0, 2));
	}
}
