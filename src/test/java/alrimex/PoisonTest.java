/*
 * Exercises poison in three forms: the bucket item, the flowing and still blocks, and the thrown
 * or dispensed needle, all in the shared test world. pourDown lays a stone pad and has the player
 * right-click the bucket while looking straight down. fillBucket places still poison and posts a
 * Forge FillBucketEvent for the mod to answer. dispense looks up the item's registered dispenser
 * behaviour and runs it from a block source. The fluid tests tick the world and then read block
 * IDs and metadata cell by cell, so the expected numbers depend on the number of ticks run.
 */
package alrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alrimex.entity.APVEntityPoisonNeedle;
import alrimex.entity.living.APVEntityButterfly;
import alrimex.entity.living.APVEntityVirusbug;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.BlockSourceImpl;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.Event;
import net.minecraftforge.event.entity.player.FillBucketEvent;

import org.junit.Test;

/** Jobs 14, 15 and 19: poison bucket, poison blocks, poison needle. */
public class PoisonTest extends APVTestBase {
	private static final int STONE = Block.field_71981_t.field_71990_ca;

	private void ticks(int n) {
		for (int i = 0; i < n; i++)
			world.func_72835_b();
	}

	/** Runs the item's dispense behaviour from a dispenser at the position facing down (metadata 0 of air). */
	private ItemStack dispense(Item item, ItemStack stack, int x, int y, int z) {
		// The cast requires the registered behaviour to be a BehaviorDefaultDispenseItem; any
		// other type throws a ClassCastException.
		BehaviorDefaultDispenseItem b = (BehaviorDefaultDispenseItem) BlockDispenser.field_82527_a.func_82594_a(item);
		// It returns the stack that remains in the dispenser slot after dispensing.
		return b.func_82482_a(new BlockSourceImpl(world, x, y, z), stack);
	}

	/** Spawns the mob facing +z with a seeded random, so that its wandering is the same on every run. */
	private <T extends EntityLivingBase> T spawn(T e, double x, double y, double z) {
		e.func_70012_b(x, y, z, 0.0F, 0.0F);
		e.field_70146_Z.setSeed(1L);
		world.func_72838_d(e);
		return e;
	}

	// ---- job 14: poison bucket ----

	/** The player looks straight down at the stone below and right-clicks the poison bucket. */
	private ItemStack pourDown() {
		fill(-1, 64, -1, 1, 64, 1, STONE);
		// A pitch of 90 aims the player at the stone below, so the poison lands on top of it at
		// (0, 65, 0).
		player.field_70125_A = 90.0F;
		ItemStack bucket = new ItemStack(mod_AlriMex.bucketpoison);
		return mod_AlriMex.bucketpoison.func_77659_a(bucket, world, player);
	}

	@Test
	public void poisonBucketPlacesFlowingPoison() {
		ItemStack result = pourDown();
		assertEquals(Item.field_77788_aw.field_77779_bT, result.field_77993_c);
		assertEquals(mod_AlriMex.poisonmoveID, world.func_72798_a(0, 65, 0));
	}

	@Test
	public void poisonBucketInTheNetherOnlyFizzes() {
		// With this provider flag set, the pour places nothing, plays a fizz sound and still
		// returns an empty bucket.
		world.field_73011_w.field_76575_d = true;
		ItemStack result = pourDown();
		assertEquals(Item.field_77788_aw.field_77779_bT, result.field_77993_c);
		assertEquals(0, world.func_72798_a(0, 65, 0));
		assertTrue(world.sounds.contains("random.fizz"));
	}

	@Test
	public void poisonBucketInCreativeStaysFull() {
		player.field_71075_bZ.field_75098_d = true;
		ItemStack result = pourDown();
		// In creative mode the player keeps the full poison bucket and the poison is still placed.
		assertEquals(mod_AlriMex.bucketpoisonID, result.field_77993_c);
		assertEquals(mod_AlriMex.poisonmoveID, world.func_72798_a(0, 65, 0));
	}

	private FillBucketEvent fillBucket(int meta) {
		// Only metadata 0 counts as a pickable source here. Metadata 3 leaves the block in place
		// and sets no result.
		world.func_72832_d(0, 64, 0, mod_AlriMex.poisonstillID, meta, 2);
		// The hit is on side 1, the top face, at the block's upper centre.
		MovingObjectPosition hit = new MovingObjectPosition(0, 64, 0, 1, world.func_82732_R().func_72345_a(0.5D, 65.0D, 0.5D));
		FillBucketEvent event = new FillBucketEvent(player, new ItemStack(Item.field_77788_aw), world, hit);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	@Test
	public void emptyBucketOnStillPoisonFillsWithPoison() {
		FillBucketEvent event = fillBucket(0);
		// The handler must mark the event ALLOW, give a poison bucket as the result, and clear the
		// block.
		assertEquals(Event.Result.ALLOW, event.getResult());
		assertEquals(mod_AlriMex.bucketpoisonID, event.result.field_77993_c);
		assertEquals(0, world.func_72798_a(0, 64, 0));
	}

	@Test
	public void emptyBucketOnSpreadPoisonGetsNothing() {
		FillBucketEvent event = fillBucket(3);
		assertNull(event.result);
		assertEquals(mod_AlriMex.poisonstillID, world.func_72798_a(0, 64, 0));
	}

	@Test
	public void dispenserEmptyBucketPicksPoisonUp() {
		world.func_72832_d(0, 64, 0, mod_AlriMex.poisonstillID, 0, 2);
		ItemStack stack = new ItemStack(Item.field_77788_aw);
		// The dispenser sits at y 65 above the poison at y 64, facing down.
		ItemStack result = dispense(Item.field_77788_aw, stack, 0, 65, 0);
		assertEquals(mod_AlriMex.bucketpoisonID, result.field_77993_c);
		assertEquals(1, result.field_77994_a);
		assertEquals(0, world.func_72798_a(0, 64, 0));
	}

	@Test
	public void dispenserEmptyBucketWithoutPoisonDropsTheBucket() {
		ItemStack stack = new ItemStack(Item.field_77788_aw, 2);
		dispense(Item.field_77788_aw, stack, 0, 65, 0);
		// With no poison below, one bucket leaves the stack of two as an item instead of being
		// filled. The rest stays an empty bucket, and the world then holds two entities.
		assertEquals(1, stack.field_77994_a);
		assertEquals(Item.field_77788_aw.field_77779_bT, stack.field_77993_c);
		assertEquals(2, world.field_72996_f.size());
	}

	// ---- job 15: poison blocks ----

	@Test
	public void poisonHurtsLivingThingsButNotBugsOrButterflies() {
		EntityLivingBase[] touching = {new EntityZombie(world), player, new APVEntityVirusbug(world), new APVEntityButterfly(world)};
		for (EntityLivingBase e : touching)
			mod_AlriMex.poisonstill.func_71869_a(world, 0, 64, 0, e);
		for (int i = 0; i < touching.length; i++)
			assertEquals(touching[i].func_110138_aP() - (i < 2 ? 1.0F : 0.0F), touching[i].func_110143_aJ(), 0.01F);
	}

	@Test
	public void flowingPoisonSpreadsAndSettlesIntoStill() {
		fill(-8, 63, -8, 8, 63, 8, STONE);
		// The flowing source has metadata 0 and is placed with flag 3.
		world.func_72832_d(0, 64, 0, mod_AlriMex.poisonmoveID, 0, 3);
		ticks(5);
		assertEquals(mod_AlriMex.poisonstillID, world.func_72798_a(0, 64, 0));
		assertEquals(mod_AlriMex.poisonmoveID, world.func_72798_a(1, 64, 0));
		// After five ticks the source has settled into still poison, and its neighbour is flowing
		// with metadata 1.
		assertEquals(1, world.func_72805_g(1, 64, 0));
		ticks(60);
		for (int x = -8; x <= 8; x++)
			for (int z = -8; z <= 8; z++) {
				int d = Math.abs(x) + Math.abs(z);
				// After 60 more ticks the spread is settled: every cell at Manhattan distance d
				// below 8 is still poison with metadata d, and the rest is empty. For example,
				// (3,-2) has d = 5 and is still poison with metadata 5, while (5,3) has d = 8 and
				// is empty.
				assertEquals(d < 8 ? mod_AlriMex.poisonstillID : 0, world.func_72798_a(x, 64, z));
				if (d < 8)
					assertEquals(d, world.func_72805_g(x, 64, z));
			}
	}

	@Test
	public void flowingPoisonFallsIntoTheCellBelow() {
		// With no floor, the poison falls: the cell below becomes flowing with metadata 8, and
		// nothing spreads sideways.
		world.func_72832_d(0, 64, 0, mod_AlriMex.poisonmoveID, 0, 3);
		ticks(5);
		assertEquals(mod_AlriMex.poisonstillID, world.func_72798_a(0, 64, 0));
		assertEquals(mod_AlriMex.poisonmoveID, world.func_72798_a(0, 63, 0));
		assertEquals(8, world.func_72805_g(0, 63, 0));
		assertEquals(0, world.func_72798_a(1, 64, 0));
	}

	@Test
	public void stillPoisonFlowsAgainWhenANeighbourChanges() {
		world.func_94575_c(0, 63, 0, STONE);
		world.func_72832_d(0, 64, 0, mod_AlriMex.poisonstillID, 0, 2);
		world.func_94575_c(1, 64, 0, STONE);
		// Placing stone beside the pool switches still poison back to flowing at once, before any
		// tick.
		assertEquals(mod_AlriMex.poisonmoveID, world.func_72798_a(0, 64, 0));
		ticks(5);
		assertEquals(mod_AlriMex.poisonstillID, world.func_72798_a(0, 64, 0));
		// The open side at x -1 is where it spreads once it settles again.
		assertEquals(mod_AlriMex.poisonmoveID, world.func_72798_a(-1, 64, 0));
	}

	// ---- job 19: poison needle ----

	@Test
	public void thrownNeedleHurtsAndPoisonsButFliesPastBugs() {
		fill(-1, 64, -1, 1, 64, 9, STONE);
		// The bug sits between the player and the villager at z 3.5, raised to y 66.3, so the
		// needle passes it on the way to the villager at z 7.5.
		APVEntityVirusbug bug = spawn(new APVEntityVirusbug(world), 0.5D, 66.3D, 3.5D);
		EntityVillager villager = spawn(new EntityVillager(world), 0.5D, 65.0D, 7.5D);
		player.field_70177_z = 0.0F;
		ItemStack needles = new ItemStack(mod_AlriMex.pn, 2);
		// Throwing returns the same stack with one fewer needle.
		assertSame(needles, mod_AlriMex.pn.func_77659_a(needles, world, player));
		assertEquals(1, needles.field_77994_a);
		// The needle is searched for in the player's bounding box grown by 2, so it must exist
		// right after the throw.
		List thrown = world.func_72872_a(APVEntityPoisonNeedle.class, player.field_70121_D.func_72314_b(2, 2, 2));
		assertEquals(1, thrown.size());
		assertSame(player, ((APVEntityPoisonNeedle) thrown.get(0)).shootingEntity);
		ticks(5);
		assertTrue(villager.func_110143_aJ() < villager.func_110138_aP());
		assertTrue(villager.func_70644_a(Potion.field_76436_u));
		assertEquals(bug.func_110138_aP(), bug.func_110143_aJ(), 0.0F);
		assertFalse(bug.func_70644_a(Potion.field_76436_u));
	}

	@Test
	public void dispenserFiresNeedles() {
		fill(4, 64, 4, 6, 64, 6, STONE);
		EntityVillager villager = spawn(new EntityVillager(world), 5.5D, 65.0D, 5.5D);
		ItemStack needles = new ItemStack(mod_AlriMex.pn, 2);
		// The dispenser is two blocks above the villager's feet. The search box around the
		// villager reaches 6 blocks up to find the needle.
		dispense(mod_AlriMex.pn, needles, 5, 67, 5);
		assertEquals(1, needles.field_77994_a);
		List fired = world.func_72872_a(APVEntityPoisonNeedle.class, villager.field_70121_D.func_72314_b(1, 6, 1));
		assertEquals(1, fired.size());
		// straight down at 1.1 a tick, give or take the needle's own (unseeded) spread of about 0.05
		assertTrue(((APVEntityPoisonNeedle) fired.get(0)).field_70181_x < -0.8D);
		ticks(1);
		// One tick is enough for the needle to hit and poison the villager.
		assertTrue(villager.func_70644_a(Potion.field_76436_u));
	}
}
