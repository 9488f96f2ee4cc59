/*
 * Checks items the player uses: potions, foods, the storage organ and the mob egg, mostly through
 * use, which puts a stack in the selected slot and right-clicks it. Results are read from the
 * player's health, food level, effects and inventory, from the world's entities and blocks, and
 * from world.sounds. countingWorld replaces world and player with fresh ones, so a test calls it
 * before anything else.
 */
package alrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alrimex.entity.living.APVEntityButterfly;
import alrimex.entity.living.APVEntityCarrierBug;
import alrimex.entity.living.APVEntityFlyBug;
import alrimex.entity.living.APVEntityKnightBug;
import alrimex.entity.living.APVEntityMinionbug;
import alrimex.entity.living.APVEntityPWorm;
import alrimex.entity.living.APVEntityPZombie;
import alrimex.entity.living.APVEntitySerupinea;
import alrimex.entity.living.APVEntitySkeletonFriend;
import alrimex.entity.living.APVEntitySoldierBug;
import alrimex.entity.living.APVEntityVirusbug;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.BlockSourceImpl;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import org.junit.Test;

/** Jobs 16, 17, 18 and 20: potions, Hyourougan and Fried Bread, the storage organ, mob eggs. */
public class ConsumableTest extends APVTestBase {
	private static final int STONE = Block.field_71981_t.field_71990_ca;

	/** Puts the stack in the player's hand and right-clicks it as the host does; returns what is held after. */
	private ItemStack use(ItemStack stack) {
		// Overwrites the selected slot, so anything held before is discarded.
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
		player.useCurrentItem();
		// What the hand holds afterwards, which may be a new stack such as a bottle or the same
		// object.
		return player.func_71045_bC();
	}

	// ---- job 16: potions ----

	@Test
	public void purificationPotionHealsClearsEffectsAndLeavesABottle() {
		player.func_70606_j(10.0F);
		player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200, 0));
		ItemStack held = use(new ItemStack(mod_AlriMex.Ppotion, 1, 0));
		// From 10 the potion leaves 12 health, removes Potion.field_76436_u, and turns the hand
		// into Item.field_77729_bt.
		assertEquals(12.0F, player.func_110143_aJ(), 0.0F);
		assertFalse(player.func_70644_a(Potion.field_76436_u));
		assertEquals(Item.field_77729_bt.field_77779_bT, held.field_77993_c);
	}

	@Test
	public void visionAndBloodyPotionsGiveTheirEffectsAndABottle() {
		ItemStack vision = use(new ItemStack(mod_AlriMex.Ppotion, 2, 1));
		// Two potions of damage 1: one is drunk and one stays in hand.
		assertEquals(1, vision.field_77994_a);
		assertTrue(player.func_70644_a(Potion.field_76439_r));
		assertFalse(player.func_70644_a(Potion.field_76420_g));
		use(new ItemStack(mod_AlriMex.Ppotion, 2, 2));
		assertTrue(player.func_70644_a(Potion.field_76436_u));
		assertTrue(player.func_70644_a(Potion.field_76420_g));
		// Each potion left one in hand, so both emptied bottles had to go into the main inventory.
		assertEquals(2, countBottles());
	}

	/**
	 * Sums stack sizes of Item.field_77729_bt over the main inventory, skipping empty slots.
	 */
	private int countBottles() {
		int n = 0;
		for (ItemStack s : player.field_71071_by.field_70462_a)
			if (s != null && s.field_77993_c == Item.field_77729_bt.field_77779_bT)
				n += s.field_77994_a;
		return n;
	}

	@Test
	public void potionInCreativeKeepsTheStackAndGivesNoBottle() {
		player.field_71075_bZ.field_75098_d = true;
		ItemStack potion = new ItemStack(mod_AlriMex.Ppotion, 1, 1);
		// The very same stack object comes back, its size unchanged.
		assertSame(potion, use(potion));
		assertEquals(1, potion.field_77994_a);
		assertTrue(player.func_70644_a(Potion.field_76439_r));
		assertEquals(0, countBottles());
	}

	// ---- job 17: Hyourougan and Fried Bread ----

	/** Eats the food from the hand: right-click, then the world ticks until it is eaten. */
	private void eat(ItemStack food) {
		// A stone pad under the player gives it ground for the 40 ticks.
		fill(-1, 64, -1, 1, 64, 1, STONE);
		// Food 10 and health 10 are the baseline: Hyourougan must end at 16 food and 12 health,
		// Fried Bread at 15 food.
		player.func_71024_bL().field_75127_a = 10;
		player.func_70606_j(10.0F);
		use(food);
		for (int i = 0; i < 40; i++)
			world.func_72835_b();
	}

	@Test
	public void hyourouganFeedsAndHeals() {
		ItemStack food = new ItemStack(mod_AlriMex.hyourou, 2);
		eat(food);
		assertEquals(1, food.field_77994_a);
		assertEquals(16, player.func_71024_bL().func_75116_a());
		assertEquals(12.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void friedBreadFeedsAndSpeeds() {
		ItemStack food = new ItemStack(mod_AlriMex.Sbread, 2, 0);
		eat(food);
		assertEquals(1, food.field_77994_a);
		assertEquals(15, player.func_71024_bL().func_75116_a());
		assertTrue(player.func_70644_a(Potion.field_76424_c));
	}

	// ---- job 18: storage organ ----

	private int unknownPlaced;

	/** A fresh world that counts every placement of the Unknown block, with the player in it. */
	private void countingWorld() {
		// Counts every block set with id mod_AlriMex.UnknownID, then sets it as normal.
		world = new World() {
			@Override
			public boolean func_72832_d(int x, int y, int z, int id, int meta, int flags) {
				if (id == mod_AlriMex.UnknownID)
					unknownPlaced++;
				return super.func_72832_d(x, y, z, id, meta, flags);
			}
		};
		// The new world needs its own player; the inherited one stays in the old world.
		player = new EntityPlayerMP(world, "tester");
		player.func_70107_b(0.5D, 65.0D, 0.5D);
		world.func_72838_d(player);
		// Stone at (24, 95, -24) is a corner of the region the organ fills, so it must be kept;
		// (25, 65, 0) lies one past its x edge.
		world.func_94575_c(24, 95, -24, STONE);
		world.func_94575_c(25, 65, 0, STONE);
	}

	@Test
	public void storageOrganSetsAndClearsUnknownInTheAirAround() {
		countingWorld();
		ItemStack organ = new ItemStack(mod_AlriMex.storage, 1, 0);
		assertSame(organ, use(organ));
		// The region spans x and z -24 to 24 (49 each) and y 58 to 95 (38), 91238 cells; the one
		// stone cell inside leaves 91237 placements.
		assertEquals(49 * 38 * 49 - 1, unknownPlaced);
		assertEquals(STONE, world.func_72798_a(24, 95, -24));
		// The player's column is air again from y 58 to 95, so the Unknown set there was removed.
		for (int y = 58; y < 96; y++)
			assertEquals(0, world.func_72798_a(0, y, 0));
		assertTrue(world.sounds.contains("random.fizz"));
	}

	@Test
	public void storageOrganDoesNothingWithLightRecalculationOffOrAnotherDamage() {
		countingWorld();
		// Damage 1 must do nothing even with mod_AlriMex.LR on; damage 0 must do nothing with it
		// off.
		use(new ItemStack(mod_AlriMex.storage, 1, 1));
		boolean was = mod_AlriMex.LR;
		mod_AlriMex.LR = false;
		try {
			use(new ItemStack(mod_AlriMex.storage, 1, 0));
		} finally {
			// LR is shared static state, so it is restored even if use throws.
			mod_AlriMex.LR = was;
		}
		assertEquals(0, unknownPlaced);
		assertTrue(world.sounds.isEmpty());
	}

	// ---- job 20: mob egg ----

	private static final Class[] EGG_MOBS = {APVEntityVirusbug.class, APVEntityMinionbug.class, APVEntityFlyBug.class,
			APVEntitySoldierBug.class, APVEntityButterfly.class, APVEntityCarrierBug.class, APVEntityKnightBug.class,
			APVEntitySkeletonFriend.class, APVEntitySerupinea.class, APVEntityPWorm.class, APVEntityPZombie.class};

	private Entity lastSpawned() {
		return (Entity) world.field_72996_f.get(world.field_72996_f.size() - 1);
	}

	@Test
	public void mobEggSpawnsEachMobOnTheClickedFace() {
		// A fixed world random keeps the spawns repeatable.
		world.field_73012_v = new Random(1);
		world.func_94575_c(0, 64, 0, STONE);
		for (int d = 0; d < EGG_MOBS.length; d++) {
			ItemStack egg = new ItemStack(mod_AlriMex.MEgg, 1, d);
			// A click on the top of the stone at y 64 must put the mob EGG_MOBS[d] at exactly y
			// 65.
			assertTrue(mod_AlriMex.MEgg.func_77648_a(egg, player, world, 0, 64, 0, 1, 0.5F, 1.0F, 0.5F));
			Entity e = lastSpawned();
			assertSame(EGG_MOBS[d], e.getClass());
			assertEquals(65.0D, e.field_70163_u, 0.0D);
			// Outside creative the one-item stack is used up.
			assertEquals(0, egg.field_77994_a);
		}
		// Only the player and one mob per egg are present, so no egg spawned extras.
		assertEquals(1 + EGG_MOBS.length, world.field_72996_f.size());
	}

	@Test
	public void mobEggInCreativeIsKept() {
		player.field_71075_bZ.field_75098_d = true;
		ItemStack egg = new ItemStack(mod_AlriMex.MEgg, 1, 4);
		// Side 5 with hit x 1.0 is the +x face of the block at x 3, so the mob stands centred at x
		// 4.5.
		mod_AlriMex.MEgg.func_77648_a(egg, player, world, 3, 64, 0, 5, 1.0F, 0.5F, 0.5F);
		assertTrue(lastSpawned() instanceof APVEntityButterfly);
		assertEquals(4.5D, lastSpawned().field_70165_t, 0.0D);
		assertEquals(1, egg.field_77994_a);
	}

	private EntityLiving dispenseEgg(ItemStack egg) {
		// Looks up the dispenser behaviour registered for the egg item and runs it with a source
		// at (5, 70, 5).
		BehaviorDefaultDispenseItem b = (BehaviorDefaultDispenseItem) BlockDispenser.field_82527_a.func_82594_a(mod_AlriMex.MEgg);
		b.func_82482_a(new BlockSourceImpl(world, 5, 70, 5), egg);
		return (EntityLiving) lastSpawned();
	}

	@Test
	public void dispenserSpawnsFromEggsKeepingTheCustomName() {
		// Damage 8 gives APVEntitySerupinea; the Name in the egg's display tag must become its
		// custom name.
		ItemStack egg = new ItemStack(mod_AlriMex.MEgg, 2, 8);
		NBTTagCompound display = new NBTTagCompound();
		display.func_74778_a("Name", "Rin");
		egg.field_77990_d = new NBTTagCompound();
		egg.field_77990_d.func_74782_a("display", display);
		EntityLiving mob = dispenseEgg(egg);
		assertTrue(mob instanceof APVEntitySerupinea);
		assertEquals("Rin", mob.func_94057_bL());
		assertEquals(1, egg.field_77994_a);
		// The mob must appear at y 70.2, 0.2 above the source's y.
		assertEquals(70.2D, mob.field_70163_u, 1.0E-4D);
		EntityLiving plain = dispenseEgg(new ItemStack(mod_AlriMex.MEgg, 1, 0));
		assertTrue(plain instanceof APVEntityVirusbug);
		// An egg without a display tag gives a mob with no custom name.
		assertFalse(plain.func_94056_bM());
	}
}
