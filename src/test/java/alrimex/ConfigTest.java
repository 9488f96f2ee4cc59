/*
 * Reads AlriMexMod.cfg from CONFIG_DIR and checks its item, block and general categories line by
 * line, then checks the values loaded onto mod_AlriMex, and how setConfigEX treats spawn weights
 * at and just past their bounds. The key tables list keys in file order, so each expected ID is a
 * base number plus the key's index.
 */
package alrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/** Job 2: AlriMexMod.cfg is written with every key and read back; spawn weights are range-checked. */
public class ConfigTest extends APVTestBase {
	/**
	 * IDs are 5700 plus the index, except index 1, virusseed, which must show CHANGED_SEED_ID.
	 */
	private static final String[] ITEMS = {"Kitsunebi ID", "virusseed ID", "apvirusA ID", "apvirusB ID", "Harvestasya ID"};
	/**
	 * IDs are 5740 plus the index, so "Mob Egg ID" at index 9 must read 5749; the doubled spaces
	 * in "Cross of  Suppression" must match the file exactly.
	 */
	private static final String[] ITEMS2 = {"Pale Moon ID", "Potion of purification ID", "Hyourougan ID", "Bucket Poison ID",
			"Storage organ of the virus ID", "Crystals of Virus ID", "Virus Sprouts ID", "Exoskeleton ID", "Cross of  Suppression ID",
			"Mob Egg ID", "Poison Needle ID", "Wing Boots2 ID", "Harvestasya 2 ID", "Pale Moon 2 ID", "Cross of  Suppression 2 ID",
			"Insect Wing ID", "Knight Helm ID", "Knight Armor ID", "Knight Leg ID", "Knight Boots ID", "Serupinean Helm ID",
			"Serupinean ID", "Serupinean Leg ID", "Serupinean Boots ID", "Serupinean Axe ID", "Serupinean Shovel ID",
			"Serupinean Pickaxe ID", "Fried Bread ID", "Queen Bee ID", "Bloody Dagger ID", "Bloody Fang ID", "Scepter of Skeleton ID"};
	/**
	 * IDs are 3378 plus the index, so "Virus ID" is 3378 and "Bee Hive ID" at index 14 is 3392;
	 * "Unknown ID" at 3333 is checked on its own.
	 */
	private static final String[] BLOCKS = {"Virus ID", "Kitsunebi ID", "Skull ID", "Poison Move ID", "Poison Still ID", "Fish Trap ID",
			"Great Tree Sapling ID", "Hikaritake ID", "Bug Wood ID", "Bug Leaves ID", "Bug Plank ID", "Bug Flower ID",
			"Wood for Mushroom ID", "Poison Thorn ID", "Bee Hive ID"};
	/** key, stored value, comment */
	private static final String[][] GENERAL = {
			{"B:bug_spawn_spider=true", "bug true=spider false=normal"},
			{"B:attack_creeper=false", "Skeleton Friend true=active false=nonactive"},
			{"B:\"leaves graphicsLevel\"=true", "Bug Leaves true=fast false=slow"},
			{"B:\"Light Recalculation\"=true", "Block Unknown true=on false=off"},
			{"B:\"Helena Particle\"=true", "true=on false=off"},
			{"I:\"Virus Infection\"=2", "apv 2=all 1=oak 0=stop"},
			{"I:\"bug spawn\"=45", "Virus Bug Spawn min=0 max=30"},
			{"I:\"flybug spawn\"=8", "Fly Bug Spawn min=0 max=30"},
			{"I:\"Carrier spawn\"=5", "Carrier Bug Spawn min=0 max=30"},
			{"I:\"Soldier spawn\"=6", "Soldier Bug Spawn min=0 max=5"},
			{"I:\"Knight spawn\"=1", "Knight Bug Spawn min=0 max=5"},
			{"I:\"Helena spawn\"=12", "Helena Spawn min=0 max=30"},
			{"I:\"Serupinea spawn\"=8", "Serupinea Spawn min=0 max=30"},
			{"I:\"Parasite Zombie spawn\"=2", "Parasite Zombie Spawn min=0 max=10"},
			{"I:\"Bug Forest Biome ID\"=169", "Bug Forest Biome ID min=0 max=255"},
			{"B:\"BugForest Biome Generation\"=true", "BugForest Biome Generation"}};

	/**
	 * Cuts out one category from the newline before "name {" to just after the last newline before
	 * its closing brace, so every key line inside ends in a newline; the leading newline stops a
	 * name matching the tail of another word.
	 */
	private static String section(String text, String name) {
		int start = text.indexOf("\n" + name + " {\n");
		assertTrue("no category " + name, start >= 0);
		return text.substring(start, text.indexOf("\n}", start) + 1);
	}

	@Test
	public void fileHoldsEveryKeyAndTheChangedValuesAreUsed() throws Exception {
		String text = new String(Files.readAllBytes(new File(CONFIG_DIR, "AlriMexMod.cfg").toPath()), StandardCharsets.UTF_8);
		String items = section(text, "item"), blocks = section(text, "block"), general = section(text, "general");
		for (int i = 0; i < ITEMS.length; i++)
			assertTrue(ITEMS[i], items.contains("    I:\"" + ITEMS[i] + "\"=" + (i == 1 ? CHANGED_SEED_ID : 5700 + i) + "\n"));
		for (int i = 0; i < ITEMS2.length; i++)
			assertTrue(ITEMS2[i], items.contains("    I:\"" + ITEMS2[i] + "\"=" + (5740 + i) + "\n"));
		assertTrue(blocks.contains("    I:\"Unknown ID\"=3333\n"));
		for (int i = 0; i < BLOCKS.length; i++)
			assertTrue(BLOCKS[i], blocks.contains("    I:\"" + BLOCKS[i] + "\"=" + (3378 + i) + "\n"));
		for (String[] g : GENERAL)
			assertTrue(g[0], general.contains("    # " + g[1] + "\n    " + g[0] + "\n"));

		assertEquals(CHANGED_SEED_ID, mod_AlriMex.virusseedID);
		assertEquals(CHANGED_SEED_ID, mod_AlriMex.virusseed.field_77779_bT);
		// The file holds 45 for "bug spawn", above its 0-30 range, so it becomes the default 9;
		// "Soldier spawn" 6 exceeds max 5 and becomes 2, the defaults the next test expects.
		assertEquals(9, mod_AlriMex.Bugspawn);
		assertEquals(2, mod_AlriMex.Soldierspawn);
		assertTrue(mod_AlriMex.LR);
		assertEquals(169, mod_AlriMex.BFBiomeID);
	}

	@Test
	public void setConfigEXResetsOnlyOutOfRangeWeights() {
		int[] saved = {mod_AlriMex.Bugspawn, mod_AlriMex.Flyspawn, mod_AlriMex.Carrierspawn, mod_AlriMex.Helenaspawn,
				mod_AlriMex.Serupineaspawn, mod_AlriMex.Soldierspawn, mod_AlriMex.Knightspawn, mod_AlriMex.PZombiespawn};
		// The weights are static and shared by all tests, so finally restores them.
		try {
			// the bounds themselves are kept
			set(0, 30, 0, 30, 0, 5, 0, 10);
			mod_AlriMex.instance.setConfigEX();
			assertWeights(0, 30, 0, 30, 0, 5, 0, 10);
			// one past each bound goes back to the default, not to the bound
			set(-1, 31, -1, 31, -1, 6, -1, 11);
			mod_AlriMex.instance.setConfigEX();
			// Defaults in set's order: bug 9, fly 8, carrier 5, helena 12, serupinea 8, soldier 2,
			// knight 1, parasite zombie 2.
			assertWeights(9, 8, 5, 12, 8, 2, 1, 2);
		} finally {
			set(saved[0], saved[1], saved[2], saved[3], saved[4], saved[5], saved[6], saved[7]);
		}
	}

	private static void set(int bug, int fly, int carrier, int helena, int serupinea, int soldier, int knight, int pzombie) {
		mod_AlriMex.Bugspawn = bug;
		mod_AlriMex.Flyspawn = fly;
		mod_AlriMex.Carrierspawn = carrier;
		mod_AlriMex.Helenaspawn = helena;
		mod_AlriMex.Serupineaspawn = serupinea;
		mod_AlriMex.Soldierspawn = soldier;
		mod_AlriMex.Knightspawn = knight;
		mod_AlriMex.PZombiespawn = pzombie;
	}

	/**
	 * Compares only as many weights as given, in set's parameter order.
	 */
	private static void assertWeights(int... want) {
		int[] got = {mod_AlriMex.Bugspawn, mod_AlriMex.Flyspawn, mod_AlriMex.Carrierspawn, mod_AlriMex.Helenaspawn,
				mod_AlriMex.Serupineaspawn, mod_AlriMex.Soldierspawn, mod_AlriMex.Knightspawn, mod_AlriMex.PZombiespawn};
		for (int i = 0; i < want.length; i++)
			assertEquals("weight " + i, want[i], got[i]);
	}
}
