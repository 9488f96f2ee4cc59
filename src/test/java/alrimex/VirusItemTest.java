/*
 * Exercises the mod's virus items and virus block on the test world and player from APVTestBase.
 * use() puts a stack in the player's hand and uses it, ticks() advances the world, and each test
 * then checks block ids, metadata, stack sizes, potion effects or recorded sounds. Several tests
 * change the static mod_AlriMex.VirusInfection setting, so the value read when the test instance
 * is built is written back after each test. APV B and C are used straight on a block through
 * useB() rather than through use().
 */
package alrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import alrimex.entity.APVEntityAPVirus;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

import org.junit.After;
import org.junit.Test;

/** Jobs 10-13: virus seed, Anti Plant Virus A, the virus block, Anti Plant Virus B / C. */
public class VirusItemTest extends APVTestBase {
	/**
	 * Block ids are read once from the library's Block instances, so the asserts compare against
	 * whatever ids those blocks carry.
	 */
	private static final int LOG = Block.field_71951_J.field_71990_ca;
	private static final int LEAVES = Block.field_71952_K.field_71990_ca;
	private static final int VINE = Block.field_71998_bu.field_71990_ca;
	private static final int STONE = Block.field_71981_t.field_71990_ca;

	/**
	 * JUnit builds a new instance for each test, so this holds the setting as it was before the
	 * test body ran.
	 */
	private final int infection = mod_AlriMex.VirusInfection;

	@After
	public void restoreInfection() {
		mod_AlriMex.VirusInfection = infection;
	}

	/** Gives the player the stack in hand and right-clicks it as the host does; the player stands on stone. */
	private ItemStack use(ItemStack stack) {
		// Lays a 3 by 3 stone floor at y 64 around the origin so thrown or placed things have
		// something to hit; y 65 and above are left as they are.
		fill(-1, 64, -1, 1, 64, 1, STONE);
		// Puts the stack into the slot the player has selected, so the item used is this very
		// stack object and its size change shows on the caller's reference.
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
		player.useCurrentItem();
		// Returns what is in hand after use, which may be the same stack with a smaller size.
		return player.func_71045_bC();
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++)
			world.func_72835_b();
	}

	// ---- job 10: virus seed ----

	@Test
	public void virusSeedEatenWellFedGivesSixEffects() {
		// Two seeds, so eating one leaves a size of 1 rather than an empty stack.
		ItemStack seed = new ItemStack(mod_AlriMex.virusseed, 2);
		use(seed);
		// Twenty ticks give the eating time to finish before the effects are checked.
		ticks(20);
		assertEquals(1, seed.field_77994_a);
		for (Potion p : new Potion[] {Potion.field_76439_r, Potion.field_76424_c, Potion.field_76420_g,
				Potion.field_76430_j, Potion.field_76438_s, Potion.field_76422_e})
			assertTrue(player.func_70644_a(p));
	}

	@Test
	public void virusSeedEatenHungryStarves() {
		// With the food level lowered to 9 before eating, the same seed empties the food bar,
		// drops health to zero or below, and the one effect checked here is absent.
		player.func_71024_bL().field_75127_a = 9;
		use(new ItemStack(mod_AlriMex.virusseed, 2));
		ticks(20);
		assertEquals(0, player.func_71024_bL().func_75116_a());
		assertTrue(player.func_110143_aJ() <= 0.0F);
		assertFalse(player.func_70644_a(Potion.field_76424_c));
	}

	// ---- job 11: Anti Plant Virus A ----

	/** Throws APV A straight down from the player onto the stone floor and ticks until it lands. */
	private void throwVirusDown() {
		// A pitch of 90 degrees aims straight down, so the thrown entity lands on the stone just
		// under the player.
		player.field_70125_A = 90.0F;
		ItemStack left = use(new ItemStack(mod_AlriMex.apvirus, 2));
		assertEquals(1, left.field_77994_a);
		// Right after the throw there is exactly one such entity in the player's box grown by 3 on
		// each axis; after ten ticks there is none even in the box grown by 20, 80 and 20, so it
		// has landed and been removed.
		assertEquals(1, world.func_72872_a(APVEntityAPVirus.class, player.field_70121_D.func_72314_b(3, 3, 3)).size());
		ticks(10);
		assertTrue(world.func_72872_a(APVEntityAPVirus.class, player.field_70121_D.func_72314_b(20, 80, 20)).isEmpty());
	}

	@Test
	public void apvirusNearLeavesFillsAirWithVirus() {
		// Leaves three blocks from the landing point count as near: the air at y 65 and 66 over
		// the whole 3 by 3 floor becomes virus, while the stone at y 64 and the air at y 67 stay.
		world.func_94575_c(3, 66, 0, LEAVES);
		throwVirusDown();
		for (int x = -1; x <= 1; x++)
			for (int y = 64; y <= 66; y++)
				for (int z = -1; z <= 1; z++)
					assertEquals(y == 64 ? STONE : mod_AlriMex.virusID, world.func_72798_a(x, y, z));
		assertEquals(0, world.func_72798_a(0, 67, 0));
	}

	@Test
	public void apvirusAwayFromTreesLeavesAirAlone() {
		// With the same leaves moved six blocks away, the landing spreads no virus.
		world.func_94575_c(6, 66, 0, LEAVES);
		throwVirusDown();
		assertEquals(0, world.func_72798_a(0, 65, 0));
	}

	// ---- job 12: virus block ----

	@Test
	public void virusBlockInfectsLogsLeavesVinesAndCountsGeneration() {
		world.func_94575_c(2, 64, 0, LOG);
		world.func_94575_c(0, 64, -4, LEAVES);
		world.func_94575_c(0, 60, 0, VINE);
		// The virus starts with metadata 2; each target it reaches (a log two blocks off, leaves
		// four off, a vine four below) becomes virus with metadata 3, one more.
		world.func_72832_d(0, 64, 0, mod_AlriMex.virusID, 2, 3);
		ticks(20);
		for (int[] p : new int[][] {{2, 64, 0}, {0, 64, -4}, {0, 60, 0}}) {
			assertEquals(mod_AlriMex.virusID, world.func_72798_a(p[0], p[1], p[2]));
			assertEquals(3, world.func_72805_g(p[0], p[1], p[2]));
		}
	}

	@Test
	public void virusBlockPastFifthGenerationDestroysItsTargets() {
		world.func_94575_c(2, 64, 0, LEAVES);
		world.func_94575_c(9, 64, 0, LEAVES);
		// Started at metadata 5, the virus removes leaves two blocks away instead of infecting
		// them, while leaves nine blocks away are out of reach and stay.
		world.func_72832_d(0, 64, 0, mod_AlriMex.virusID, 5, 3);
		ticks(20);
		assertEquals(0, world.func_72798_a(2, 64, 0));
		assertEquals(LEAVES, world.func_72798_a(9, 64, 0));
		// with nothing left in reach it dies out on its next tick
		assertEquals(mod_AlriMex.virusID, world.func_72798_a(0, 64, 0));
		ticks(20);
		assertEquals(0, world.func_72798_a(0, 64, 0));
	}

	@Test
	public void virusInfectionOneTakesOakOnly() {
		// With the setting at 1 the virus takes the log with metadata 4 and the leaves with
		// metadata 8. It does not take the log with metadata 1, the leaves with metadata 2 or the
		// vine.
		mod_AlriMex.VirusInfection = 1;
		world.func_72832_d(2, 64, 0, LOG, 4, 3);
		world.func_72832_d(-2, 64, 0, LOG, 1, 3);
		world.func_72832_d(0, 64, 2, LEAVES, 8, 3);
		world.func_72832_d(0, 64, -2, LEAVES, 2, 3);
		world.func_94575_c(0, 66, 0, VINE);
		world.func_94575_c(0, 64, 0, mod_AlriMex.virusID);
		ticks(20);
		assertEquals(mod_AlriMex.virusID, world.func_72798_a(2, 64, 0));
		assertEquals(mod_AlriMex.virusID, world.func_72798_a(0, 64, 2));
		assertEquals(LOG, world.func_72798_a(-2, 64, 0));
		assertEquals(LEAVES, world.func_72798_a(0, 64, -2));
		assertEquals(VINE, world.func_72798_a(0, 66, 0));
	}

	@Test
	public void virusInfectionZeroStopsTheVirus() {
		world.func_94575_c(2, 64, 0, LOG);
		world.func_94575_c(0, 64, 0, mod_AlriMex.virusID);
		// The setting is changed after the virus is placed, so the zero applies on its first tick:
		// the virus block is gone and the log two blocks away is untouched.
		mod_AlriMex.VirusInfection = 0;
		ticks(20);
		assertEquals(0, world.func_72798_a(0, 64, 0));
		assertEquals(LOG, world.func_72798_a(2, 64, 0));
	}

	@Test
	public void virusBlockWithNoTargetInReachGoesOnNeighbourChange() {
		world.func_94575_c(0, 64, 0, mod_AlriMex.virusID);
		// No ticks run: placing stone next to a virus with nothing to infect removes the virus at
		// once, through its neighbour change.
		world.func_94575_c(1, 64, 0, STONE);
		assertEquals(0, world.func_72798_a(0, 64, 0));
	}

	// ---- job 13: Anti Plant Virus B / C ----

	private boolean useB(ItemStack stack) {
		// Uses the item directly on block 0, 64, 0 without going through the player's held slot,
		// and returns the item's own result.
		return mod_AlriMex.apvirusb.func_77648_a(stack, player, world, 0, 64, 0, 1, 0.5F, 1.0F, 0.5F);
	}

	@Test
	public void apvirusBClearsTallAndDriedGrass() {
		// Tall grass 24 blocks off in x and z and 20 up is cleared along with dried grass, while
		// tall grass 25 blocks off in x is not, which bounds the reach on that side.
		world.func_94575_c(24, 84, -24, Block.field_71962_X.field_71990_ca);
		world.func_94575_c(-3, 50, 5, mod_AlriMex.TgrassID);
		world.func_94575_c(25, 64, 0, Block.field_71962_X.field_71990_ca);
		ItemStack b = new ItemStack(mod_AlriMex.apvirusb, 2, 0);
		assertTrue(useB(b));
		// Form B uses up one item of the stack when it clears something, and it plays the fizz
		// sound.
		assertEquals(1, b.field_77994_a);
		assertEquals(0, world.func_72798_a(24, 84, -24));
		assertEquals(0, world.func_72798_a(-3, 50, 5));
		assertEquals(Block.field_71962_X.field_71990_ca, world.func_72798_a(25, 64, 0));
		assertTrue(world.sounds.contains("random.fizz"));
	}

	@Test
	public void apvirusCClearsBugTreesOutsideTheBugForest() {
		world.func_94575_c(3, 94, 0, mod_AlriMex.BwoodID);
		world.func_94575_c(-10, 54, 10, mod_AlriMex.BleavesID);
		world.func_94575_c(5, 70, 5, mod_AlriMex.BleavesID);
		// The leaves at 5, 5 stand in a Bug Forest column and are kept, while bug wood and leaves
		// in other biomes are removed; the one-item stack is used up to size 0.
		world.setBiome(5, 5, mod_AlriMex.BF);
		ItemStack c = new ItemStack(mod_AlriMex.apvirusb, 1, 1);
		assertTrue(useB(c));
		assertEquals(0, c.field_77994_a);
		assertEquals(0, world.func_72798_a(3, 94, 0));
		assertEquals(0, world.func_72798_a(-10, 54, 10));
		assertEquals(mod_AlriMex.BleavesID, world.func_72798_a(5, 70, 5));
	}

	@Test
	public void apvirusBAndCWithNoTargetInRangeDoNothing() {
		world.func_94575_c(0, 64, 30, Block.field_71962_X.field_71990_ca);
		world.func_94575_c(0, 64, 11, mod_AlriMex.BwoodID);
		world.func_94575_c(3, 64, 3, mod_AlriMex.BwoodID);
		world.setBiome(3, 3, mod_AlriMex.BF);
		// Damage 0 is form B and damage 1 is form C; with nothing in range each returns true but
		// keeps its item and plays no sound.
		for (int damage = 0; damage < 2; damage++) {
			ItemStack stack = new ItemStack(mod_AlriMex.apvirusb, 1, damage);
			assertTrue(useB(stack));
			assertEquals(1, stack.field_77994_a);
		}
		assertEquals(Block.field_71962_X.field_71990_ca, world.func_72798_a(0, 64, 30));
		// Bug wood 11 blocks away in z is left, although form C cleared leaves 10 blocks away in x
		// and z.
		assertEquals(mod_AlriMex.BwoodID, world.func_72798_a(0, 64, 11));
		assertEquals(mod_AlriMex.BwoodID, world.func_72798_a(3, 64, 3));
		assertTrue(world.sounds.isEmpty());
	}
}
