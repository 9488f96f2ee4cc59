/*
 * Checks three things the mod sets up in the host's biome tables: the natural spawn entries of its
 * mobs in vanilla biomes, the fields of the Bug Forest biome BF, and what BF's decorator writes
 * into a prepared terrain. The spawn test reads each biome's spawn lists and searches them with
 * entry(). The decoration test builds a 40 by 40 world with fillChunk(), snapshots its edge with
 * beyond(), decorates chunk 0, 0 and tallies block ids with count(). It then compares BF against
 * PLAINS over the same ten seeds.
 */
package alrimex;

import static alrimex.mod_AlriMex.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alrimex.biome.APVBDecorator;
import alrimex.entity.living.APVEntityButterfly;
import alrimex.entity.living.APVEntityCarrierBug;
import alrimex.entity.living.APVEntityFlyBug;
import alrimex.entity.living.APVEntityKnightBug;
import alrimex.entity.living.APVEntityPZombie;
import alrimex.entity.living.APVEntitySerupinea;
import alrimex.entity.living.APVEntitySoldierBug;
import alrimex.entity.living.APVEntityVirusbug;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.ColorizerGrass;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.SpawnListEntry;

import org.junit.Test;

/** Jobs 7 (natural spawns), 8 (Bug Forest biome; LoadingTest switches its generation off) and 9 (its decoration). */
public class WorldGenTest extends APVTestBase {
	private static final BiomeGenBase OCEAN = BiomeGenBase.field_76771_b, PLAINS = BiomeGenBase.field_76772_c, DESERT = BiomeGenBase.field_76769_d,
			HILLS = BiomeGenBase.field_76770_e, FOREST = BiomeGenBase.field_76767_f, TAIGA = BiomeGenBase.field_76768_g, SWAMP = BiomeGenBase.field_76780_h,
			RIVER = BiomeGenBase.field_76781_i, FOCEAN = BiomeGenBase.field_76776_l, FRIVER = BiomeGenBase.field_76777_m, ICEPL = BiomeGenBase.field_76774_n,
			ICEMT = BiomeGenBase.field_76775_o, BEACH = BiomeGenBase.field_76787_r, DHILLS = BiomeGenBase.field_76786_s, FHILLS = BiomeGenBase.field_76785_t,
			THILLS = BiomeGenBase.field_76784_u, EDGE = BiomeGenBase.field_76783_v, JUNGLE = BiomeGenBase.field_76782_w, JHILLS = BiomeGenBase.field_76792_x;

	/**
	 * Linear search of a spawn list for the entry whose entity class is c; it gives null when no
	 * entry has that class and the first match when several do.
	 */
	private static SpawnListEntry entry(List list, Class c) {
		for (Object o : list)
			if (((SpawnListEntry) o).field_76300_b == c) return (SpawnListEntry) o;
		return null;
	}

	@Test
	public void mobsSpawnNaturallyWithTheirWeightGroupTypeAndBiomes() {
		EnumCreatureType M = EnumCreatureType.monster;
		// Each row holds the entity class, the weight, a group size used as both minimum and
		// maximum, the creature type, and the biomes that must carry the mob.
		Object[][] table = {
			{APVEntityVirusbug.class, 9, 5, M, new BiomeGenBase[] {BEACH, FOREST, FHILLS, PLAINS, HILLS, EDGE, JUNGLE, JHILLS, RIVER}},
			{APVEntityFlyBug.class, 8, 5, M, new BiomeGenBase[] {BEACH, FOREST, FHILLS, PLAINS, HILLS, EDGE, JUNGLE, JHILLS, RIVER}},
			{APVEntitySoldierBug.class, 2, 1, M, new BiomeGenBase[] {FOREST, FHILLS, PLAINS, HILLS, EDGE, JUNGLE, JHILLS, RIVER}},
			{APVEntityButterfly.class, 12, 2, EnumCreatureType.ambient, new BiomeGenBase[] {FOREST, SWAMP, FHILLS, PLAINS, HILLS, EDGE, JUNGLE, JHILLS, RIVER}},
			{APVEntityCarrierBug.class, 5, 1, M, new BiomeGenBase[] {FOREST, FHILLS, PLAINS, HILLS, EDGE, JUNGLE, JHILLS, RIVER}},
			{APVEntityKnightBug.class, 1, 1, M, new BiomeGenBase[] {PLAINS}},
			{APVEntitySerupinea.class, 8, 5, M, new BiomeGenBase[] {BEACH, FOREST, FHILLS, PLAINS, HILLS, EDGE, JUNGLE, JHILLS, OCEAN, SWAMP, RIVER}},
			{APVEntityPZombie.class, 2, 1, M, new BiomeGenBase[] {BEACH, DESERT, DHILLS, HILLS, EDGE, FOREST, FHILLS, FOCEAN, FRIVER, ICEMT, ICEPL,
					JUNGLE, JHILLS, OCEAN, PLAINS, RIVER, SWAMP, TAIGA, THILLS}},
		};
		for (Object[] row : table) {
			Class c = (Class) row[0];
			BiomeGenBase[] biomes = (BiomeGenBase[]) row[4];
			for (BiomeGenBase b : biomes) {
				// The entry is looked up only in the list for the row's own creature type, so a
				// mob listed under another type in that biome fails here.
				SpawnListEntry e = entry(b.func_76747_a((EnumCreatureType) row[3]), c);
				String what = c.getSimpleName() + " in " + b.field_76791_y;
				assertTrue(what, e != null);
				assertEquals(what, row[1], e.field_76292_a);
				assertEquals(what, row[2], e.field_76301_c);
				assertEquals(what, row[2], e.field_76299_d);
			}
			int found = 0;
			// Counts one for each biome and creature type whose list holds the class, skipping BF
			// and empty slots. A total equal to the row's biome count means no biome outside the
			// row has the mob; a biome holding it in two lists would count twice.
			for (BiomeGenBase b : BiomeGenBase.field_76773_a)
				if (b != null && b != BF)
					for (EnumCreatureType t : EnumCreatureType.values())
						if (b.func_76747_a(t) != null && entry(b.func_76747_a(t), c) != null) found++;
			assertEquals(c.getSimpleName() + " biome count", biomes.length, found);
		}
	}

	@Test
	public void bugForestBiome() {
		// BF must sit at index 169 of the global biome array and carry 169 as its own id.
		assertSame(BF, BiomeGenBase.field_76773_a[169]);
		assertEquals(169, BF.field_76756_M);
		assertEquals("BugForest", BF.field_76791_y);
		assertEquals(0.7F, BF.func_76743_j(), 0F);
		assertEquals(0.8F, BF.func_76727_i(), 0F);
		assertEquals(0x56621, BF.field_76790_z);
		// Masking each channel to an even value lets the sum be halved channel by channel: 0xFE
		// plus 0x4E gives 0x14C, whose carry lands in the next channel's low bit and shifts back
		// on halving, leaving 0xA6.
		assertEquals(((ColorizerGrass.func_77480_a(0.7D, 0.8D) & 0xFEFEFE) + 0x1E0E4E) / 2, BF.func_76737_k());
		assertTrue(BF.field_76760_I instanceof APVBDecorator);
		// The monster list must hold exactly these five entries in this order.
		Object[][] monsters = {{APVEntityFlyBug.class, 8, 5}, {APVEntityVirusbug.class, 9, 5}, {APVEntitySoldierBug.class, 2, 1},
				{APVEntityCarrierBug.class, 5, 1}, {APVEntityKnightBug.class, 1, 1}};
		assertEquals(monsters.length, BF.field_76761_J.size());
		for (int i = 0; i < monsters.length; i++) {
			SpawnListEntry e = (SpawnListEntry) BF.field_76761_J.get(i);
			assertSame(monsters[i][0], e.field_76300_b);
			assertEquals(monsters[i][1], e.field_76292_a);
			assertEquals(monsters[i][2], e.field_76301_c);
			assertEquals(monsters[i][2], e.field_76299_d);
		}
		// Both of the biome's other spawn lists must be empty.
		assertTrue(BF.field_76762_K.isEmpty());
		assertTrue(BF.field_76755_L.isEmpty());
		assertTrue(BFGen);
		assertTrue(GameRegistry.biomes.contains(BF));
	}

	/** Stone with rows of two-high tunnels at three depths, dirt, a grass top at y 63 and a pond of still and flowing water. */
	private void fillChunk(World w) {
		// Points the base class's world at w so that fill() writes into it; callers read the new
		// world back from this field.
		world = w;
		fill(0, 0, 0, 39, 59, 39, Block.field_71981_t.field_71990_ca);
		fill(0, 60, 0, 39, 62, 39, Block.field_71979_v.field_71990_ca);
		fill(0, 63, 0, 39, 63, 39, Block.field_71980_u.field_71990_ca);
		// Tunnels one block wide and two high run along z from 4 to 39 at x 10, 14 and so on up to
		// 34, at heights 10, 30 and 50.
		for (int y : new int[] {10, 30, 50})
			for (int x = 10; x <= 34; x += 4)
				fill(x, y, 4, x, y + 1, 39, 0);
		// The pond spans x 12 to 19 across the biome border at x 16, with id 9 in z 12 to 15 and
		// id 8 in z 16 to 19, at y 62 and 63.
		fill(12, 62, 12, 19, 63, 15, Block.field_71943_B.field_71990_ca);
		fill(12, 62, 16, 19, 63, 19, Block.field_71942_A.field_71990_ca);
		for (int x = 0; x < 40; x++)
			for (int z = 0; z < 40; z++)
				w.setBiome(x, z, x < 16 ? BF : PLAINS);
	}

	/** The block ids beyond the four chunks from 0, 0 (x or z 32 to 39), which decorating chunk 0, 0 may not write. */
	private static List<Integer> beyond(World w) {
		// The ids are collected in a fixed order, so two calls on an unchanged world give equal
		// lists, and any write in that band makes them differ.
		List<Integer> ids = new ArrayList<Integer>();
		for (int x = 0; x < 40; x++)
			for (int z = 0; z < 40; z++)
				if (x >= 32 || z >= 32)
					for (int y = 0; y < 128; y++)
						ids.add(w.func_72798_a(x, y, z));
		return ids;
	}

	/** How many of each block id lie in the filled area; index 4096 counts webs under y 60. */
	private static int[] count(World w) {
		// Size 4097 leaves index 4096 free of any real block id; webs below y 60 are counted there
		// and not under the web id, so the two web totals never overlap.
		int[] n = new int[4097];
		for (int x = 0; x < 40; x++)
			for (int y = 0; y < 128; y++)
				for (int z = 0; z < 40; z++) {
					int id = w.func_72798_a(x, y, z);
					n[id == Block.field_71955_W.field_71990_ca && y < 60 ? 4096 : id]++;
				}
		return n;
	}

	@Test
	public void decorationFillsTheBugForest() {
		int trees = 0, thorns = 0, webs = 0, caveWebs = 0, hikari = 0, grass = 0, apvOres = 0, plainOres = 0;
		// Ids summed as ore for both biomes; only their totals are compared.
		int[] ores = {16, 15, 14, 73, 56, 21};
		// ten seeds, as the ore counts vary much from one seed to the next
		for (int seed = 0; seed < 10; seed++) {
			fillChunk(new World());
			// fillChunk has replaced this.world, so w keeps the Bug Forest world, while the plains
			// run later replaces the field again.
			World w = world;
			List<Integer> untouched = beyond(w);
			BF.func_76728_a(w, new Random(seed), 0, 0);
			// population writes only where the host has generated the chunks: x and z from 0 to 31
			assertTrue("written beyond x and z 31", untouched.equals(beyond(w)));
			// water in the Bug Forest columns turns to poison, which settles still; the plains half keeps its water
			for (int t = 0; t < 20; t++)
				w.func_72835_b();
			for (int x = 12; x <= 19; x++)
				for (int z = 12; z <= 19; z++)
					assertEquals(x + "," + z, x < 16 ? poisonstillID : z < 16 ? 9 : 8, w.func_72798_a(x, 62, z));
			int[] n = count(w);
			// A seed counts as one tree only when both bug wood and bug leaves appear, so the
			// final check of 10 needs a tree for every seed.
			trees += n[BwoodID] > 0 && n[BleavesID] > 0 ? 1 : 0;
			thorns += n[PthornID];
			hikari += n[hikaritakeID];
			grass += n[TgrassID];
			webs += n[Block.field_71955_W.field_71990_ca];
			caveWebs += n[4096];
			for (int id : ores)
				apvOres += n[id];

			fillChunk(new World());
			// The same terrain and seed, decorated as plains, give the baseline ore total.
			PLAINS.func_76728_a(world, new Random(seed), 0, 0);
			int[] p = count(world);
			for (int id : ores)
				plainOres += p[id];
		}
		assertEquals(10, trees);
		assertTrue("thorns", thorns > 0);
		assertTrue("webs", webs > 0);
		assertTrue("cave webs", caveWebs > 0);
		assertTrue("hikaritake", hikari > 0);
		assertTrue("dried grass", grass > 0);
		// Integer arithmetic: with 10 plains ores the limit is 12, so the Bug Forest needs 13 or
		// more.
		assertTrue("ores " + apvOres + " vs plains " + plainOres, apvOres > plainOres * 5 / 4);
	}
}
