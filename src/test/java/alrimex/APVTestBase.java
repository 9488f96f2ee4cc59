package alrimex;

import cpw.mods.fml.common.Loader;

import java.io.File;
import java.io.FileWriter;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Loads the mod once per JVM through the stand-in's loader on the client side, with a config that
 * holds a changed item id, out-of-range spawn weights and "Light Recalculation" on; each test gets
 * a fresh world with a seeded random and a player standing in it.
 */
public abstract class APVTestBase {
	public static final File CONFIG_DIR = new File("target/test-config");
	public static final int CHANGED_SEED_ID = 5790;

	protected World world;
	protected EntityPlayerMP player;

	@BeforeClass
	public static void loadMod() throws Exception {
		if (mod_AlriMex.instance == null) {
			CONFIG_DIR.mkdirs();
			FileWriter w = new FileWriter(new File(CONFIG_DIR, "AlriMexMod.cfg"));
			w.write("item {\n    I:\"virusseed ID\"=" + CHANGED_SEED_ID + "\n}\n\ngeneral {\n"
					+ "    I:\"bug spawn\"=45\n    I:\"Soldier spawn\"=6\n    B:\"Light Recalculation\"=true\n}\n");
			w.close();
		}
		Loader.load("alrimex.mod_AlriMex", "client", CONFIG_DIR);
	}

	@Before
	public void makeWorld() {
		world = new World();
		world.field_73012_v.setSeed(1L);
		player = new EntityPlayerMP(world, "tester");
		player.func_70107_b(0.5D, 65.0D, 0.5D);
		world.func_72838_d(player);
	}

	/** Fills the box between the two corners, both included, with the block id. */
	protected void fill(int x0, int y0, int z0, int x1, int y1, int z1, int id) {
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					world.func_94575_c(x, y, z, id);
	}
}
