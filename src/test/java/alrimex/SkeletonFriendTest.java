/*
 * Exercises the Skeleton Friend mob in the world that APVTestBase builds. Each test spawns one
 * through egg on a floor laid before the test. It then drives the mob through the player's held
 * stack and sneaking flag, advances the world a tick at a time, and checks taming, healing,
 * sitting, escape speed, following, targeting, saving, the owner's loss on its death, and bone
 * drops. All helpers share the base class's world and player. egg relies on the spawned mob being
 * the newest entity, and tamed relies on hold and egg. Fixed seeds in egg and put make wandering
 * and drops repeat on every run.
 */
package alrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alrimex.entity.APVEntityArrow;
import alrimex.entity.living.APVEntitySkeletonFriend;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

import org.junit.Before;
import org.junit.Test;

/** Job 46: the Skeleton Friend. */
public class SkeletonFriendTest extends APVTestBase {
	@Before
	public void floor() {
		// Lays a 33 by 33 layer at y 64 from -16 to 16 on x and z, so every mob placed at y 65
		// below stands on it.
		fill(-16, 64, -16, 16, 64, 16, Block.field_71981_t.field_71990_ca);
	}

	/** Uses the Skeleton Friend's egg on the floor block under x, z, as a player does. */
	private APVEntitySkeletonFriend egg(int x, int z) {
		// The egg is used with damage value 7 on side 1 of the block at x, 64, z, at hit point
		// 0.5, 1.0, 0.5.
		mod_AlriMex.MEgg.func_77648_a(new ItemStack(mod_AlriMex.MEgg, 1, 7), player, world, x, 64, z, 1, 0.5F, 1.0F, 0.5F);
		// Takes the last entity in the loaded list as the new mob, so nothing may be added between
		// the egg use and this cast, or the cast throws.
		APVEntitySkeletonFriend sk = (APVEntitySkeletonFriend)world.field_72996_f.get(world.field_72996_f.size() - 1);
		// Seeding the mob's own random makes its movement and drops the same on every run.
		sk.field_70146_Z.setSeed(7);
		return sk;
	}

	private void hold(ItemStack stack) {
		// Overwrites the selected slot so the next call sees this stack as held; null empties the
		// hand.
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
	}

	/** A Skeleton Friend next to the player, tamed by it with rotten flesh. */
	private APVEntitySkeletonFriend tamed() {
		// x 1 keeps the mob within the three-block reach that the first test shows taming needs.
		APVEntitySkeletonFriend sk = egg(1, 0);
		hold(new ItemStack(Item.field_77737_bm));
		sk.func_70085_c(player);
		// Empties the hand again so the owner's next call toggles sitting instead of feeding more
		// flesh.
		hold(null);
		return sk;
	}

	private <T extends Entity> T put(T e, double x, double z) {
		e.func_70012_b(x, 65.0D, z, 0.0F, 0.0F);
		// Seed 1 makes the added mob wander the same way on every run.
		e.field_70146_Z.setSeed(1L);
		world.func_72838_d(e);
		return e;
	}

	private void tick(int n) {
		for (int i = 0; i < n; i++)
			world.func_72835_b();
	}

	@Test
	public void tamedWithRottenFleshByAPlayerWithinThreeBlocks() {
		APVEntitySkeletonFriend sk = egg(1, 0);
		ItemStack flesh = new ItemStack(Item.field_77737_bm, 2);
		hold(flesh);
		// Two pieces are held and taming takes one, leaving the stack at 1.
		assertTrue(sk.func_70085_c(player));
		assertTrue(sk.isTamed());
		assertEquals("tester", sk.getOwnerName());
		assertSame(player, sk.getOwner());
		assertEquals(1, flesh.field_77994_a);
		assertTrue(world.particles.contains("heart"));

		// At x 4 this mob is out of reach, so the call fails and the stack stays at 1.
		APVEntitySkeletonFriend far = egg(4, 0);
		assertFalse(far.func_70085_c(player));
		assertFalse(far.isTamed());
		assertEquals(1, flesh.field_77994_a);
	}

	@Test
	public void healedWithABoneOnlyWhenHurt() {
		APVEntitySkeletonFriend sk = egg(1, 0);
		ItemStack bone = new ItemStack(Item.field_77755_aX, 2);
		hold(bone);
		assertFalse(sk.func_70085_c(player)); // full health: the bone is kept
		assertEquals(2, bone.field_77994_a);
		// Full health is 30, as the chat check reads 30.0/30.0; 10 damage leaves 20, and one bone
		// brings it back to 30 and leaves 1 bone.
		sk.func_70097_a(DamageSource.field_76377_j, 10.0F);
		assertEquals(20.0F, sk.func_110143_aJ(), 0.0F);
		assertTrue(sk.func_70085_c(player));
		assertEquals(30.0F, sk.func_110143_aJ(), 0.0F);
		assertEquals(1, bone.field_77994_a);
	}

	@Test
	public void untamedTellsItsHealthToAnEmptyHand() {
		// An empty hand on an untamed mob gets its health, current over maximum, in chat.
		egg(1, 0).func_70085_c(player);
		assertTrue(player.chat.contains("30.0/30.0"));
	}

	@Test
	public void sitsAndEscapesOnItsOwnersCommand() {
		APVEntitySkeletonFriend sk = tamed();
		// Each check of sitting comes three ticks after the owner's call, never straight after it.
		tick(3);
		assertFalse(sk.isSitting());
		sk.func_70085_c(player);
		tick(3);
		assertTrue(sk.isSitting());
		sk.func_70085_c(player);
		tick(3);
		assertFalse(sk.isSitting());

		// Sneaking turns the owner's call into the escape toggle, which raises the movement speed
		// attribute from 0.3 to 0.36; a later call without sneaking clears escape and puts it back
		// to 0.3.
		player.sneaking = true;
		sk.func_70085_c(player);
		assertTrue(sk.getEscape());
		assertEquals(0.36D, sk.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1.0E-6D);
		player.sneaking = false;
		sk.func_70085_c(player);
		assertFalse(sk.getEscape());
		assertEquals(0.3D, sk.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 1.0E-6D);
	}

	@Test
	public void followsItsOwnerUnlessSitting() {
		APVEntitySkeletonFriend sk = tamed();
		// The player moves 12 blocks east, and 300 ticks are allowed for the mob to close within 3
		// blocks.
		player.func_70107_b(12.5D, 65.0D, 0.5D);
		tick(300);
		assertTrue(sk.func_70032_d(player) < 3.0F);

		sk.func_70085_c(player);
		tick(3);
		assertTrue(sk.isSitting());
		// Having followed to near x 12.5, the seated mob stays put while the player jumps to
		// -12.5, about 25 blocks away, so the gap stays over 20.
		player.func_70107_b(-12.5D, 65.0D, 0.5D);
		tick(100);
		assertTrue(sk.func_70032_d(player) > 20.0F);
	}

	@Test
	public void ownerAndSittingSurviveSaveAndLoad() {
		APVEntitySkeletonFriend sk = tamed();
		sk.func_70085_c(player);
		tick(3);
		NBTTagCompound tag = new NBTTagCompound();
		// Writes the seated, tamed mob to a fresh tag and reads it into a new instance; tamed
		// state, owner name and sitting must all come back.
		sk.func_70109_d(tag);
		APVEntitySkeletonFriend loaded = new APVEntitySkeletonFriend(world);
		loaded.func_70020_e(tag);
		assertTrue(loaded.isTamed());
		assertEquals("tester", loaded.getOwnerName());
		assertTrue(loaded.isSitting());
	}

	@Test
	public void shootsArrowsAtAMob() {
		player.field_71075_bZ.field_75098_d = true;
		// the player stands out of the line of fire
		player.func_70107_b(0.5D, 65.0D, 6.5D);
		// The mob at x -6 and the zombie at x 2.5 stand on one line along x, while the player at z
		// 6.5 stands off it.
		APVEntitySkeletonFriend sk = egg(-6, 0);
		EntityZombie zombie = put(new EntityZombie(world), 2.5D, 0.5D);
		APVEntityArrow arrow = null;
		// The loop stops once the zombie has lost any health, or after 200 ticks; arrow keeps the
		// last arrow found in the world.
		for (int i = 0; i < 200 && zombie.func_110143_aJ() == zombie.func_110138_aP(); i++) {
			tick(1);
			for (Object o : world.field_72996_f)
				if (o instanceof APVEntityArrow)
					arrow = (APVEntityArrow)o;
		}
		assertSame(zombie, sk.func_70638_az());
		// If no arrow was ever found, arrow is null, and this throws instead of failing cleanly.
		assertSame(sk, arrow.shootingEntity);
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP());
	}

	@Test
	public void defendsItsOwner() {
		APVEntitySkeletonFriend sk = tamed();
		EntityVillager villager = put(new EntityVillager(world), 5.5D, 0.5D);
		tick(2);
		// Two ticks with the villager 5.5 blocks away give no target, because the villager has
		// done nothing yet.
		assertNull(sk.func_70638_az());
		// The owner is hurt with a damage source built from the villager, and one tick later the
		// mob targets it.
		player.func_70097_a(DamageSource.func_76358_a(villager), 1.0F);
		tick(1);
		assertSame(villager, sk.func_70638_az());
	}

	@Test
	public void joinsItsOwnersAttack() {
		APVEntitySkeletonFriend sk = tamed();
		EntityVillager villager = put(new EntityVillager(world), 5.5D, 0.5D);
		tick(2);
		// Here the owner's own hit on the villager, not damage taken, is what the mob takes up.
		player.func_71059_n(villager);
		tick(1);
		assertSame(villager, sk.func_70638_az());
		// out of its follow range the skeleton drops the villager, and back in range takes it again only on a new hit
		villager.func_70107_b(40.5D, 65.0D, 0.5D);
		tick(1);
		assertNull(sk.func_70638_az());
		// Moved back within range and given two ticks, the villager is still not retaken until the
		// owner hits it again.
		villager.func_70107_b(5.5D, 65.0D, 0.5D);
		tick(2);
		assertNull(sk.func_70638_az());
		player.func_71059_n(villager);
		tick(1);
		assertSame(villager, sk.func_70638_az());
	}

	@Test
	public void neverTargetsPlayers() {
		APVEntitySkeletonFriend sk = tamed();
		EntityPlayerMP other = put(new EntityPlayerMP(world, "other"), 4.5D, 0.5D);
		// Both the owner and the mob take damage from another player, yet after five ticks the mob
		// still has no target.
		player.func_70097_a(DamageSource.func_76365_a(other), 1.0F);
		sk.func_70097_a(DamageSource.func_76365_a(other), 1.0F);
		tick(5);
		assertNull(sk.func_70638_az());
	}

	@Test
	public void targetsCreepersOnlyWithAttackCreeperOn() {
		// The static flag is shared across tests, so it is saved here and restored in finally,
		// even when an assert fails.
		boolean was = mod_AlriMex.Attackcreeper;
		try {
			player.field_71075_bZ.field_75098_d = true;
			APVEntitySkeletonFriend sk = egg(1, 0);
			// The creeper stands 6.5 blocks off, and it is targeted one tick after the flag turns
			// on.
			EntityCreeper creeper = put(new EntityCreeper(world), 6.5D, 0.5D);
			mod_AlriMex.Attackcreeper = false;
			tick(5);
			assertNull(sk.func_70638_az());
			mod_AlriMex.Attackcreeper = true;
			tick(1);
			assertSame(creeper, sk.func_70638_az());
		} finally {
			mod_AlriMex.Attackcreeper = was;
		}
	}

	@Test
	public void hurtsItsOwnerWhenItDiesUnlessSitting() {
		APVEntitySkeletonFriend sitter = tamed();
		sitter.func_70085_c(player);
		tick(3);
		assertTrue(sitter.isSitting());
		// 100 damage kills the mob, and 25 ticks let its death finish before the dead flag is
		// read.
		sitter.func_70097_a(DamageSource.field_76377_j, 100.0F);
		tick(25);
		assertTrue(sitter.field_70128_L);
		// Seated, its death leaves the owner at 20; the standing one below costs the owner 2, down
		// to 18.
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);

		APVEntitySkeletonFriend sk = tamed();
		sk.func_70097_a(DamageSource.field_76377_j, 100.0F);
		tick(25);
		assertTrue(sk.field_70128_L);
		assertEquals(18.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void dropsOneToThreeBones() {
		// Collects the drop counts from 20 seeded deaths and expects exactly the set 1, 2, 3, with
		// no zero or four and each count seen at least once.
		Set<Integer> counts = new HashSet<Integer>();
		for (int i = 0; i < 20; i++) {
			APVEntitySkeletonFriend sk = egg(1, 0);
			sk.field_70146_Z.setSeed(i);
			// Entities added after this index are the drops, and each must be a bone.
			int before = world.field_72996_f.size();
			sk.func_70097_a(DamageSource.func_76365_a(player), 100.0F);
			for (Object o : world.field_72996_f.subList(before, world.field_72996_f.size()))
				assertEquals(Item.field_77755_aX.field_77779_bT, ((EntityItem)o).func_92059_d().field_77993_c);
			counts.add(world.field_72996_f.size() - before);
		}
		assertEquals(new HashSet<Integer>(java.util.Arrays.asList(1, 2, 3)), counts);
	}
}
