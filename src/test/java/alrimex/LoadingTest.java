/*
 * Checks what the mod's loading leaves behind: registries on the client in this JVM, a dedicated
 * server run in a child JVM, English and Japanese names, and the creative tab's contents. The
 * client test never starts loading itself, so loading must already have happened in this JVM
 * before it reads the static registry fields. The server tests launch a fresh java process on the
 * same classpath and match exact summary lines it prints. A config file in a folder under target
 * decides which options that child sees. variants() is a shared table that both the naming test
 * and the tab test walk.
 */
package alrimex;

import static alrimex.mod_AlriMex.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import alrimex.client.ClientProxy;
import alrimex.entity.APVTileEntityBee;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.world.biome.BiomeGenBase;

import org.junit.Test;

/** Jobs 1 (loading, client and server), 3 (names), 6 (creative tab) and job 8's switch for world generation. */
public class LoadingTest extends APVTestBase {
	/** Items with variants and how many damage values each has. */
	private static Object[][] variants() {
		// Each row pairs an item with how many damage values it has, and loops run from 0 to that
		// count minus one. For example, MEgg's 11 means damages 0 through 10, so the naming test
		// expects 11 distinct English names for it.
		return new Object[][] {{Ppotion, 3}, {storage, 3}, {crystalS, 2}, {sprout, 2}, {silver, 3}, {wing, 2}, {MEgg, 11}, {apvirusb, 2}};
	}

	@Test
	public void clientLoadRegistersEverything() {
		assertTrue(Loader.isClient());
		// The client expects all 16 blocks including Unknown, while the server test expects 15
		// without it.
		Block[] blocks = {Unknown, virus, onibi, skull, poisonmove, poisonstill, trap, GTree, hikaritake, Bwood, Bleaves, Bplank, Tgrass, Mwood, Pthorn, Beehive};
		// An equal size plus a contains check for each block means the registry holds exactly
		// these blocks and nothing more, provided the list has no repeats.
		assertEquals(blocks.length, GameRegistry.blocks.size());
		for (Block b : blocks) {
			assertTrue(GameRegistry.blocks.contains(b));
			// The block must also sit in the array slot indexed by its own field_71990_ca, so
			// another block overwriting that ID fails here.
			assertSame(b, Block.field_71973_m[b.field_71990_ca]);
		}
		// Items are only checked for membership, not counted, so an extra registered item would
		// not fail this test.
		Item[] items = {wisp, virusseed, apvirus, apvirusb, hoe, axe, Ppotion, hyourou, bucketpoison, storage, crystalS, sprout, silver,
				sword, MEgg, pn, WB, hoe2, axe2, sword2, wing, Khelm, Karmor, Kleggings, Kboots, Hhelm, Harmor, Hleggings, Hboots,
				Haxe, Hshovel, Hpickaxe, Sbread, Queen, BDagger, Btooth, Sstaff, GTreeItem, TgrassItem};
		for (Item i : items) {
			// The message is the item's func_77658_a value, so a failure names the item.
			assertTrue(i.func_77658_a(), Loader.items.contains(i));
			assertSame(i, Item.field_77698_e[i.field_77779_bT]);
		}
		// Nineteen registrations together with nineteen distinct IDs in the set means no two
		// entities share an ID, because a duplicate would shrink the set below 19.
		assertEquals(19, EntityRegistry.entities.size());
		Set<Integer> ids = new HashSet<Integer>();
		for (EntityRegistry.EntityRegistration r : EntityRegistry.entities) {
			assertSame(instance, r.mod);
			ids.add(r.id);
			// On the client, every registered entity class needs a renderer.
			assertTrue(r.name + " has a renderer", RenderingRegistry.renderers.containsKey(r.entityClass));
		}
		assertEquals(19, ids.size());
		// GameRegistry.recipes is a count that must equal the crafting manager's list size. The
		// server test reuses the same number when it matches the child's recipes line.
		assertEquals(GameRegistry.recipes, CraftingManager.func_77594_a().func_77592_b().size());
		assertTrue(GameRegistry.recipes > 70);
		assertTrue(FurnaceRecipes.func_77602_a().func_77599_b().containsKey(BwoodID));
		assertTrue(GameRegistry.biomes.contains(BF));
		assertSame(BF, BiomeGenBase.field_76773_a[BFBiomeID]);
		assertTrue(BlockDispenser.field_82527_a.func_82594_a(pn) instanceof APVDispenserBehaviorPoisonNeedle);
		assertTrue(BlockDispenser.field_82527_a.func_82594_a(MEgg) instanceof APVDispenserBehaviorMobEgg);
		assertTrue(BlockDispenser.field_82527_a.func_82594_a(Item.field_77788_aw) instanceof APVDispenserBehaviorEmptyBucket);
		// Only the last fuel handler is checked, so the mod's handler must be the one added most
		// recently.
		assertTrue(GameRegistry.fuelHandlers.get(GameRegistry.fuelHandlers.size() - 1) instanceof APVFuelHandler);
		assertSame(APVTileEntityBee.class, GameRegistry.tileEntities.get("BeeHive"));
		assertTrue(proxy instanceof ClientProxy);
		assertSame(proxy, NetworkRegistry.instance().getGuiHandler(instance));
		// A missing-texture collection that prints as "[]" is empty. The server prints that this
		// check was not made.
		assertEquals("[]", TextureMap.missing.toString());

	}

	/** Runs the stand-in's start in a child JVM on a server with the config folder and returns its output lines. */
	private static List<String> loadServer(File dir) throws Exception {
		// The child's arguments are the main class, the mod class, the side "server" and the
		// config folder. Using java.home and java.class.path gives it the same JVM and classes as
		// this run.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"cpw.mods.fml.common.Loader", "alrimex.mod_AlriMex", "server", dir.getPath()).redirectErrorStream(true).start();
		List<String> out = new ArrayList<String>();
		BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream(), "UTF-8"));
		for (String line; (line = in.readLine()) != null;)
			out.add(line.trim());
		// Waiting only after reading to end of stream keeps the child from blocking on a full
		// pipe. On a nonzero exit, the whole output becomes the failure message.
		assertEquals(out.toString(), 0, p.waitFor());
		return out;
	}

	@Test
	public void serverLoadsInItsOwnJvm() throws Exception {
		File dir = new File("target/server-load");
		new File(dir, "AlriMexMod.cfg").delete();
		List<String> out = loadServer(dir);
		assertTrue(out.toString(), out.contains("Loaded AlriMexMod (Anti Plant Virus Mod 1.6.2-f-fix2) on the server"));
		// "Light Recalculation" is off by default, so the Unknown block is not built
		assertTrue(out.toString(), out.contains("blocks:   15"));
		assertTrue(out.contains("entities: 19"));
		assertTrue(out.contains("recipes:  " + GameRegistry.recipes));
		assertTrue(out.contains("smelting: 1"));
		assertTrue(out.contains("biome:    BugForest (id 169)"));
		assertTrue(out.contains("missing textures: not checked on a server"));
		assertTrue(new File(dir, "AlriMexMod.cfg").isFile());
	}

	@Test
	public void bugForestIsLeftOutOfGenerationWhenSwitchedOff() throws Exception {
		File dir = new File("target/server-no-bugforest");
		// The folder is created first because FileWriter does not create parent directories.
		dir.mkdirs();
		FileWriter w = new FileWriter(new File(dir, "AlriMexMod.cfg"));
		// The config has a "general" category with quoted keys, where B: marks a boolean and I:
		// marks an integer. Only the generation switch is asserted afterwards, not the changed
		// biome ID.
		w.write("general {\n    B:\"BugForest Biome Generation\"=false\n    I:\"Bug Forest Biome ID\"=170\n}\n");
		w.close();
		List<String> out = loadServer(dir);
		assertTrue(out.toString(), out.contains("biome:    none added to world generation"));
	}

	private static String name(Object o, String lang) {
		// The key is taken by type: Block, then Item, and anything else is cast to ItemStack,
		// which throws a ClassCastException for other types. The lookup then uses the key plus
		// ".name" in the given language.
		String key = o instanceof Block ? ((Block) o).func_71917_a() : o instanceof Item ? ((Item) o).func_77658_a() : ((ItemStack) o).func_77977_a();
		return LanguageRegistry.instance().getStringLocalization(key + ".name", lang);
	}

	@Test
	public void namesInEnglishAndJapanese() {
		Object[][] table = {
			{virusseed, "VirusSeed", "ウイルスの種子"},
			{new ItemStack(Ppotion, 1, 2), "Potion of Poison Vermilion", "朱毒のポーション"},
			{new ItemStack(GTree, 1, 2), "Bug Tree Sapling", "バグツリーの苗木"},
			{new ItemStack(MEgg, 1, 10), "Spawn Eroded Zombie", "スポーン 寄生されたゾンビ"},
			{Beehive, "Bee Hive", "養蜂箱"},
		};
		for (Object[] row : table) {
			assertEquals(row[1], name(row[0], "en_US"));
			assertEquals(row[2], name(row[0], "ja_JP"));
		}
		// every damage value of a variant item has a name of its own
		for (Object[] v : variants()) {
			Set<String> names = new HashSet<String>();
			for (int d = 0; d < (Integer) v[1]; d++) {
				String n = name(new ItemStack((Item) v[0], 1, d), "en_US");
				// Each damage value's name must be non-empty, and the set size must equal the
				// count, so no two damages of one item may share a name.
				assertNotEquals("", n);
				names.add(n);
			}
			assertEquals(v[1], names.size());
		}
	}

	@Test
	public void creativeTabListsTheVariants() {
		assertEquals("APV", apvtab.func_78013_b());
		assertEquals("Anti Plant Virus", apvtab.func_78024_c());
		// The tab's icon ID must be sprout's item ID.
		assertEquals(sprout.field_77779_bT, apvtab.func_78012_e());
		List<ItemStack> list = new ArrayList<ItemStack>();
		apvtab.func_78018_a(list);
		Set<String> shown = new HashSet<String>();
		for (ItemStack s : list)
			shown.add(s.field_77993_c + ":" + s.func_77960_j());
		for (Object[] v : variants())
			for (int d = 0; d < (Integer) v[1]; d++)
				assertTrue(((Item) v[0]).func_77658_a() + " " + d, shown.contains(((Item) v[0]).field_77779_bT + ":" + d));
		for (Item i : new Item[] {virusseed, hoe, Khelm})
			assertTrue(i.func_77658_a(), shown.contains(i.field_77779_bT + ":0"));
		// GTree is not in variants(), so its five damage values 0 to 4 are checked separately
		// here.
		for (int d = 0; d < 5; d++)
			assertTrue("GTree " + d, shown.contains(GTreeID + ":" + d));
		assertTrue(shown.contains(TgrassID + ":1") && shown.contains(trapID + ":0") && shown.contains(BeehiveID + ":0"));
	}
}
