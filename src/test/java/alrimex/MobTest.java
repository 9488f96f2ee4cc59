/*
 * Spawns the mod's mobs the way a player does, by using the mob egg with a chosen damage on a
 * stone floor, then ticks the world and checks poison, conversion, targeting, knockback and drops.
 * The tests use egg damage 4, 8, 9 and 10 for the four mobs they test. egg() takes the newest
 * entity in the world list as the spawned mob and seeds its random by the damage so runs repeat.
 * drops() relies on new item entities being appended after the list's recorded size, and target()
 * reads the protected target field through reflection. Loops tick until a condition holds or a cap
 * is reached, so a slow mob fails instead of hanging.
 */
package alrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alrimex.entity.living.APVEntityButterfly;
import alrimex.entity.living.APVEntityPWorm;
import alrimex.entity.living.APVEntityPZombie;
import alrimex.entity.living.APVEntitySerupinea;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;

import org.junit.Before;
import org.junit.Test;

/** Jobs 42-45: Helena, the Parasite Worm, the Parasite Zombie and Serupinea. */
public class MobTest extends APVTestBase {
	@Before
	public void floor() {
		// The stone floor spans x -4 to 40 and z -4 to 4 at y 64, which covers every spawn point
		// used here, up to x 31 and z ±3.
		fill(-4, 64, -4, 40, 64, 4, Block.field_71981_t.field_71990_ca);
	}

	/** Uses the mob egg of the given damage on the floor block under x, z, as a player does; returns the mob. */
	private EntityLiving egg(int damage, int x, int z) {
		// The egg is used on the top face (side 1) of the floor block at hit point 0.5, 1.0, 0.5.
		mod_AlriMex.MEgg.func_77648_a(new ItemStack(mod_AlriMex.MEgg, 1, damage), player, world, x, 64, z, 1, 0.5F, 1.0F, 0.5F);
		// This assumes the egg added exactly one entity, appended at the end of the list.
		EntityLiving mob = (EntityLiving)world.field_72996_f.get(world.field_72996_f.size() - 1);
		mob.field_70146_Z.setSeed(damage);
		return mob;
	}

	private EntityZombie zombie(double x, double z) {
		EntityZombie z0 = new EntityZombie(world);
		z0.func_70012_b(x, 65.0D, z, 0.0F, 0.0F);
		z0.field_70146_Z.setSeed(1L);
		world.func_72838_d(z0);
		return z0;
	}

	private void tick(int n) {
		for (int i = 0; i < n; i++)
			world.func_72835_b();
	}

	private <T> List<T> all(Class<T> c) {
		List<T> list = new ArrayList<T>();
		for (Object o : world.field_72996_f)
			if (c.isInstance(o) && !((Entity)o).field_70128_L)
				list.add(c.cast(o));
		return list;
	}

	/** Kills the mob as the player and returns the stacks it leaves. */
	private List<ItemStack> drops(EntityLiving mob) {
		int before = world.field_72996_f.size();
		// The 1000 damage comes from the player, so the kill counts as a player kill. Only
		// entities added after the recorded size are taken as drops.
		mob.func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		for (Object o : world.field_72996_f.subList(before, world.field_72996_f.size()))
			stacks.add(((EntityItem)o).func_92059_d());
		return stacks;
	}

	/** The old-AI target (EntityCreature.entityToAttack), which the host keeps protected. */
	private static Entity target(EntityCreature mob) throws Exception {
		// The field is found by its literal name, so renaming it in the host class breaks this
		// lookup.
		Field f = EntityCreature.class.getDeclaredField("field_70789_a");
		f.setAccessible(true);
		return (Entity)f.get(mob);
	}

	// ---- 42 Helena ----

	@Test
	public void helenaPoisonsWhatTouchesIt() {
		egg(4, 0, 0);
		tick(1);
		PotionEffect poison = player.func_70660_b(Potion.field_76436_u);
		assertNotNull(poison);
		// On the world's default difficulty, a Helena placed on the player poisons it within one
		// tick for 40 ticks.
		assertEquals(40, poison.func_76459_b());
	}

	@Test
	public void helenaGivesNoPoisonOnEasyNorToCreativePlayersOrVillagersAndMoreOnHard() {
		// Setting difficulty 1 must leave the player unpoisoned.
		world.field_73013_u = 1;
		egg(4, 0, 0);
		tick(1);
		assertFalse(player.func_70644_a(Potion.field_76436_u));

		world.field_73013_u = 3;
		// Creative mode must keep the player free of poison on Hard as well.
		player.field_71075_bZ.field_75098_d = true;
		EntityVillager villager = new EntityVillager(world);
		// The villager is placed on the egg spot at 0.5, 0.9 so that it overlaps the Helena.
		villager.func_70012_b(0.5D, 65.0D, 0.9D, 0.0F, 0.0F);
		villager.field_70146_Z.setSeed(1L);
		world.func_72838_d(villager);
		// A Serupinea also spawns on the same spot. It is the one that ends up poisoned, which
		// shows the touch does take effect on Hard.
		EntityLiving serupinea = egg(8, 0, 0);
		tick(1);
		assertFalse(player.func_70644_a(Potion.field_76436_u));
		assertFalse(villager.func_70644_a(Potion.field_76436_u));
		// Hard gives 80 ticks, counted down once by the Serupinea's own tick after the touch
		assertEquals(79, serupinea.func_70660_b(Potion.field_76436_u).func_76459_b());
	}

	@Test
	public void helenaShowsPortalParticlesOnlyWithHelenaParticleOn() {
		boolean was = mod_AlriMex.HelenaParticle;
		try {
			mod_AlriMex.HelenaParticle = true;
			egg(4, 10, 0);
			tick(3);
			// Three ticks give three particles, one per tick. contains() only proves that at least
			// one of them is "portal".
			assertEquals(3, world.particles.size());
			assertTrue(world.particles.contains("portal"));
			world.particles.clear();
			mod_AlriMex.HelenaParticle = false;
			tick(3);
			assertTrue(world.particles.isEmpty());
		} finally {
			// The static flag is restored so that other tests see its original value.
			mod_AlriMex.HelenaParticle = was;
		}
	}

	@Test
	public void helenaCannotBePoisonedAndDropsOneWing() {
		EntityLiving helena = egg(4, 10, 0);
		helena.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 0));
		// The poison effect is added and then found absent immediately, so Helena refuses it at
		// the moment it is added.
		assertFalse(helena.func_70644_a(Potion.field_76436_u));
		List<ItemStack> drops = drops(helena);
		assertEquals(1, drops.size());
		assertEquals(mod_AlriMex.wing.field_77779_bT, drops.get(0).field_77993_c);
		// The single drop is a wing at damage 1.
		assertEquals(1, drops.get(0).func_77960_j());
	}

	// ---- 43 Parasite Worm, 44 Parasite Zombie ----

	@Test
	public void parasiteWormTurnsAZombie3BlocksOffIntoAParasiteZombie() {
		// The egg at block 28 spawns the worm near x 28.5, so the zombie at 31.5 is 3 blocks away.
		EntityZombie zombie = zombie(31.5D, 0.5D);
		ItemStack bone = new ItemStack(Item.field_77755_aX);
		zombie.func_70062_b(0, bone);
		// A drop chance of 2.0 for slot 0 is above certain, so the later drop check expects the
		// bone every time.
		zombie.field_82174_bp[0] = 2.0F;
		EntityLiving worm = egg(9, 28, 0);
		// Ticks run until the first Parasite Zombie appears, up to 100 ticks.
		for (int i = 0; i < 100 && all(APVEntityPZombie.class).isEmpty(); i++)
			tick(1);
		List<APVEntityPZombie> pz = all(APVEntityPZombie.class);
		assertEquals(1, pz.size());
		assertTrue(zombie.field_70128_L);
		assertTrue(worm.field_70128_L);
		assertEquals(zombie.field_70165_t, pz.get(0).field_70165_t, 0.0D);
		assertEquals(zombie.field_70161_v, pz.get(0).field_70161_v, 0.0D);
		assertSame(bone, pz.get(0).func_71124_b(0));
		// the kept equipment keeps its sure drop chance
		List<ItemStack> drops = drops(pz.get(0));
		assertEquals(1, drops.size());
		assertSame(bone, drops.get(0));
	}

	@Test
	public void parasiteWormSparesBabyAndParasiteZombies() {
		EntityZombie baby = zombie(31.0D, 0.5D);
		baby.func_82227_f(true);
		// The worms are placed right on top of a baby zombie and a Parasite Zombie, so only the
		// choice of target, not distance, can keep them from converting.
		EntityLiving pz = egg(10, 31, 3);
		EntityLiving worm1 = egg(9, 31, 0);
		EntityLiving worm2 = egg(9, 31, 3);
		tick(10);
		assertFalse(baby.field_70128_L);
		assertFalse(worm1.field_70128_L);
		assertFalse(worm2.field_70128_L);
		// Exactly one Parasite Zombie, the one from the egg, means neither worm made a new one.
		assertEquals(1, all(APVEntityPZombie.class).size());
		assertFalse(pz.field_70128_L);
	}

	@Test
	public void parasiteWormBiteWithersStarvesAndWeakens() {
		egg(9, 1, 0);
		// Ticks run until the player's health first drops, up to 40 ticks.
		for (int i = 0; i < 40 && player.func_110143_aJ() == player.func_110138_aP(); i++)
			tick(1);
		assertTrue(player.func_110143_aJ() < player.func_110138_aP());
		// All three effects named in the method must be on the player after the first bite.
		assertTrue(player.func_70644_a(Potion.field_82731_v));
		assertTrue(player.func_70644_a(Potion.field_76438_s));
		assertTrue(player.func_70644_a(Potion.field_76437_t));
	}

	@Test
	public void parasiteWormDropsUpToOneBloodyFang() {
		int fangs = 0;
		// Seeds 0 to 19 each give at most one drop, and at least one of those 20 kills must yield
		// a fang.
		for (int i = 0; i < 20; i++) {
			EntityLiving worm = egg(9, 10, 0);
			worm.field_70146_Z.setSeed(i);
			List<ItemStack> drops = drops(worm);
			assertTrue(drops.size() <= 1);
			for (ItemStack s : drops) {
				assertEquals(mod_AlriMex.BtoothID, s.field_77993_c);
				fangs++;
			}
		}
		assertTrue(fangs > 0);
	}

	@Test
	public void parasiteZombieHuntsAndHitsThePlayer() {
		APVEntityPZombie pz = (APVEntityPZombie)egg(10, 2, 0);
		// Its maximum health must be 30.
		assertEquals(30.0F, pz.func_110138_aP(), 0.0F);
		for (int i = 0; i < 60 && player.func_110143_aJ() == player.func_110138_aP(); i++)
			tick(1);
		// The loop stops at the first hit, so the player has lost exactly 5 health, within 1e-4.
		assertEquals(player.func_110138_aP() - 5.0F, player.func_110143_aJ(), 1.0E-4F);
		assertTrue(pz.getHead());
	}

	@Test
	public void parasiteZombieDropsRottenFlesh() {
		int flesh = 0;
		for (int i = 0; i < 5; i++) {
			EntityLiving pz = egg(10, 10, 0);
			pz.field_70146_Z.setSeed(i);
			for (ItemStack s : drops(pz)) {
				assertEquals(Item.field_77737_bm.field_77779_bT, s.field_77993_c);
				flesh++;
			}
		}
		assertTrue(flesh > 0);
	}

	// ---- 45 Serupinea ----

	@Test
	public void serupineaPackTurnsOnThePlayerWhoHitsOne() throws Exception {
		// Three Serupinea spawn at (25,0), (27,2) and (25,-3), close to each other.
		EntityCreature[] pack = {(EntityCreature)egg(8, 25, 0), (EntityCreature)egg(8, 27, 2), (EntityCreature)egg(8, 25, -3)};
		tick(5);
		for (EntityCreature s : pack)
			assertNull(target(s)); // the player, 25 blocks off, is out of their sight range
		// The damage call must return true, meaning the hit landed, and after it all three must
		// target the player, not just the one that was hit.
		assertTrue(pack[0].func_70097_a(DamageSource.func_76365_a(player), 1.0F));
		for (EntityCreature s : pack)
			assertSame(player, target(s));
	}

	@Test
	public void serupineaHitByAMobAlertsOnlyItself() throws Exception {
		EntityCreature a = (EntityCreature)egg(8, 25, 0);
		EntityCreature b = (EntityCreature)egg(8, 27, 2);
		EntityZombie zombie = zombie(23.5D, 0.5D);
		// The damage source comes from the zombie, so only the Serupinea that was hit targets it.
		a.func_70097_a(DamageSource.func_76358_a(zombie), 1.0F);
		assertSame(zombie, target(a));
		assertNull(target(b));
	}

	@Test
	public void serupineaKnocksWhatItHitsAway() {
		EntityLiving s = egg(8, 3, 0);
		for (int i = 0; i < 100 && player.func_110143_aJ() == player.func_110138_aP(); i++)
			tick(1);
		assertTrue(player.func_110143_aJ() < player.func_110138_aP());
		double dx = player.field_70165_t - s.field_70165_t, dz = player.field_70161_v - s.field_70161_v;
		// A positive dot product of the player's x/z motion with the vector from the Serupinea to
		// the player means the player is pushed away. For example, dx = 2 and motion x = 0.4 give
		// 0.8, which is above 0.
		assertTrue(player.field_70159_w * dx + player.field_70179_y * dz > 0.0D);
	}

	@Test
	public void serupineaDropsRottenFleshAndHardExoskeleton() {
		int flesh = 0, shells = 0;
		for (int i = 0; i < 20; i++) {
			EntityLiving s = egg(8, 10, 0);
			s.field_70146_Z.setSeed(i);
			int f = 0, h = 0;
			for (ItemStack st : drops(s)) {
				if (st.field_77993_c == Item.field_77737_bm.field_77779_bT)
					f++;
				else if (st.field_77993_c == mod_AlriMex.silver.field_77779_bT && st.func_77960_j() == 2)
					h++;
				else
					throw new AssertionError("unexpected drop " + st.field_77993_c);
			}
			// Per kill, at most two rotten flesh and one exoskeleton, which is silver at damage 2.
			// Any other drop throws.
			assertTrue(f <= 2 && h <= 1);
			flesh += f;
			shells += h;
		}
		// Across the 20 seeds, both kinds of drop must appear at least once.
		assertTrue(flesh > 0 && shells > 0);
	}
}
