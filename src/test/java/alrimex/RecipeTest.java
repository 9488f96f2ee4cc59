/*
 * Checks crafting, smelting, fuel and ore-dictionary entries by asking the CraftingManager what a
 * 3x3 grid makes and comparing ID, damage and count. shaped and shapeless fill nine slots in row
 * order from the top left, and stack() turns an Item or Block into a one-count stack while passing
 * an ItemStack through. Slots with no ingredient stay null. Each table row names its recipe group,
 * so a failure message says which one broke. The tool repair test walks damage down a fixed ladder
 * of seed recipes.
 */
package alrimex;

import static alrimex.mod_AlriMex.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;

/** Jobs 4 (crafting) and 5 (smelting, fuel, ore dictionary). */
public class RecipeTest extends APVTestBase {

	private static ItemStack stack(Object o) {
		if (o instanceof Item) return new ItemStack((Item) o);
		if (o instanceof Block) return new ItemStack((Block) o);
		// Anything that is neither Item nor Block is cast to ItemStack, which throws a
		// ClassCastException for other types.
		return (ItemStack) o;
	}

	/** A 3x3 grid from three rows and character / ingredient pairs. */
	private static ItemStack[] shaped(String r0, String r1, String r2, Object... keys) {
		// Slot i is row i/3, column i%3, so each row must be exactly three characters. For
		// example, "X X" fills slots 0 and 2 and leaves slot 1 null.
		String rows = r0 + r1 + r2;
		ItemStack[] grid = new ItemStack[9];
		for (int i = 0; i < 9; i++)
			for (int k = 0; k < keys.length; k += 2)
				if (rows.charAt(i) == (Character) keys[k]) grid[i] = stack(keys[k + 1]);
		return grid;
	}

	/** The ingredients laid out from the top left corner. */
	private static ItemStack[] shapeless(Object... items) {
		ItemStack[] grid = new ItemStack[9];
		// More than nine ingredients throws an ArrayIndexOutOfBoundsException.
		for (int i = 0; i < items.length; i++) grid[i] = stack(items[i]);
		return grid;
	}

	private static ItemStack craft(ItemStack[] grid) {
		// It returns null when no recipe matches, and assertCrafts reports that as "crafts
		// nothing".
		return CraftingManager.func_77594_a().findMatchingRecipe(grid);
	}

	private static void assertCrafts(String group, ItemStack want, ItemStack[] grid) {
		ItemStack got = craft(grid);
		assertNotNull(group + " crafts nothing", got);
		// Only ID, damage and count are compared.
		assertEquals(group, want.field_77993_c, got.field_77993_c);
		assertEquals(group + " damage", want.func_77960_j(), got.func_77960_j());
		assertEquals(group + " count", want.field_77994_a, got.field_77994_a);
	}

	@Test
	public void everyRecipeGroupCraftsItsOutput() {
		ItemStack bottle = new ItemStack(Item.field_77726_bs), st0 = new ItemStack(storage, 1, 0), spr0 = new ItemStack(sprout, 1, 0);
		ItemStack crystal0 = new ItemStack(crystalS, 1, 0), crystal1 = new ItemStack(crystalS, 1, 1), ex1 = new ItemStack(silver, 1, 1), ex2 = new ItemStack(silver, 1, 2);
		Item seed = virusseed;
		Object[][] table = {
			{"seed", new ItemStack(seed, 2), shapeless(Item.field_77747_aY, seed, Item.field_77747_aY)},
			{"wisp", new ItemStack(wisp), shapeless(Item.field_77758_aJ, Item.field_77755_aX, Block.field_72069_aq)},
			{"living root", new ItemStack(Item.field_77723_bv), shapeless(Item.field_77728_bu, seed)},
			{"skull", new ItemStack(skull), shaped("XXX", "X X", "XXX", 'X', Item.field_77755_aX)},
			{"APV A", new ItemStack(apvirus, 3, 0), shaped(" Z ", "XYX", " X ", 'X', seed, 'Y', Block.field_71946_M, 'Z', new ItemStack(Block.field_71987_y, 1, 2))},
			{"APV B", new ItemStack(apvirusb, 3, 0), shaped("ZZZ", "XYX", " X ", 'X', seed, 'Y', Block.field_71946_M, 'Z', Item.field_77690_S)},
			{"APV C", new ItemStack(apvirusb, 3, 1), shaped(" Z ", "XYX", " X ", 'X', seed, 'Y', Block.field_71946_M, 'Z', new ItemStack(GTree, 1, 1))},
			{"web", new ItemStack(Block.field_71955_W), shaped("X X", " X ", "X X", 'X', Item.field_77683_K)},
			{"grass from logs", new ItemStack(Block.field_71979_v, 16), shaped("XXX", "XYX", "XXX", 'X', Block.field_71951_J, 'Y', seed)},
			{"end stone A", new ItemStack(Block.field_71939_E, 16), shaped("XXX", "XYX", "XXX", 'X', Block.field_71940_F, 'Y', Block.field_72091_am)},
			{"brewing", new ItemStack(Item.field_77815_bC, 1, 96), shaped("DMD", "RER", "KRV", 'D', Item.field_77702_n, 'M', Item.field_77771_aG, 'R', Block.field_72103_ag, 'E', Item.field_77764_aP, 'K', Block.field_71994_by, 'V', seed)},
			{"fish trap", new ItemStack(trap), shaped("ZZZ", "XYX", "ZZZ", 'X', Item.field_77683_K, 'Y', Item.field_77684_U, 'Z', Item.field_77758_aJ)},
			{"hoe", new ItemStack(hoe), shaped(" ZZ", "Z X", "  X", 'X', silver, 'Z', crystal0)},
			{"axe", new ItemStack(axe), shaped("ZZZ", "ZXZ", " X ", 'X', silver, 'Z', crystal0)},
			{"sword", new ItemStack(sword), shaped(" Z ", "ZZZ", " X ", 'X', silver, 'Z', crystal0)},
			{"sprout", spr0, shaped(" X ", "XYX", " X ", 'X', seed, 'Y', st0)},
			{"purification", new ItemStack(Ppotion, 1, 0), shaped(" E ", "RSB", " P ", 'E', Item.field_77723_bv, 'R', Block.field_72103_ag, 'S', spr0, 'B', Block.field_72109_af, 'P', bottle)},
			{"moonlight", new ItemStack(Ppotion, 1, 1), shapeless(bottle, hikaritake, seed)},
			{"vermilion", new ItemStack(Ppotion, 1, 2), shapeless(Block.field_72103_ag, pn, seed, bottle, Btooth)},
			{"hyourougan", new ItemStack(hyourou), shaped("CFC", "SVS", "WRW", 'C', new ItemStack(Item.field_77756_aW, 1, 3), 'W', Item.field_77685_T, 'F', Item.field_77754_aU, 'S', Item.field_77690_S, 'V', seed, 'R', Item.field_77706_j)},
			{"crystal", crystal0, shaped(" X ", "XYX", " X ", 'X', sprout, 'Y', new ItemStack(Item.field_77756_aW, 1, 4))},
			{"wing boots", new ItemStack(WB), shaped("Z Z", "X X", "Y Y", 'X', Item.field_77676_L, 'Z', new ItemStack(wing, 1, 0), 'Y', new ItemStack(wing, 1, 1))},
			{"arrows", new ItemStack(Item.field_77704_l, 4), shaped("X  ", "#  ", "Y  ", 'X', Item.field_77804_ap, '#', Item.field_77669_D, 'Y', new ItemStack(wing, 1, 1))},
			{"needles, wing", new ItemStack(pn, 4), shaped(" XZ", " # ", " Y ", 'Z', new ItemStack(storage, 1, 2), 'Y', new ItemStack(wing, 1, 0), 'X', Item.field_77804_ap, '#', Item.field_77669_D)},
			{"needles, arrows", new ItemStack(pn, 4), shapeless(Item.field_77704_l, new ItemStack(storage, 1, 2), Item.field_77704_l, Item.field_77704_l)},
			{"bud", new ItemStack(sprout, 1, 1), shaped(" X ", "XYX", " X ", 'X', spr0, 'Y', new ItemStack(storage, 1, 1))},
			{"crystal 2", crystal1, shapeless(crystal0, new ItemStack(sprout, 1, 1))},
			{"hoe 2", new ItemStack(hoe2), shapeless(new ItemStack(hoe, 1, 300), crystal1)},
			{"sword 2", new ItemStack(sword2), shapeless(new ItemStack(sword, 1, 749), crystal1)},
			{"planks", new ItemStack(Bplank, 4, 0), shaped("   ", " # ", "   ", '#', Bwood)},
			{"mushroom wood", new ItemStack(Mwood), shapeless(Block.field_71951_J, hikaritake, spr0)},
			{"great tree", new ItemStack(GTree, 3, 3), shapeless(new ItemStack(Block.field_71987_y, 1, 1), spr0, Block.field_71987_y, new ItemStack(Block.field_71987_y, 1, 3))},
			{"great bug tree", new ItemStack(GTree, 3, 0), shapeless(new ItemStack(GTree, 1, 2), new ItemStack(GTree, 1, 2), new ItemStack(GTree, 1, 2), spr0)},
			{"great bug tree thick", new ItemStack(GTree, 3, 1), shapeless(new ItemStack(GTree, 1, 2), seed, new ItemStack(GTree, 1, 2), new ItemStack(GTree, 1, 2), spr0)},
			{"knight helm", new ItemStack(Khelm), shaped("###", "# #", "   ", '#', ex1)},
			{"serupinean boots", new ItemStack(Hboots), shaped("# #", "# #", "   ", '#', ex2)},
			{"serupinean pickaxe", new ItemStack(Hpickaxe), shaped("XXX", " # ", " # ", '#', Item.field_77669_D, 'X', ex2)},
			{"dye from Terapia", new ItemStack(Item.field_77756_aW, 4, 5), shapeless(new ItemStack(Tgrass, 1, 0))},
			{"dye from Biollanta", new ItemStack(Item.field_77756_aW, 4, 1), shapeless(new ItemStack(Tgrass, 1, 1))},
			{"bloody dagger", new ItemStack(BDagger), shaped("   ", " X ", "X  ", 'X', Btooth)},
			{"scepter", new ItemStack(Sstaff), shaped("ZXZ", " Y ", " Y ", 'X', skull, 'Y', Item.field_77755_aX, 'Z', Btooth)},
		};
		for (Object[] row : table)
			assertCrafts((String) row[0], (ItemStack) row[1], (ItemStack[]) row[2]);
	}

	@Test
	public void damagedToolsAreRepairedBySeeds() {
		for (Item tool : new Item[] {hoe, axe, sword}) {
			String name = tool.func_77658_a();
			// One seed turns a damaged tool, here at damage 123, into damage 749.
			assertCrafts(name + " reset", new ItemStack(tool, 1, 749), shapeless(virusseed, new ItemStack(tool, 1, 123)));
			assertCrafts(name + " 749", new ItemStack(tool, 1, 350), shaped("XXX", "XYX", "XXX", 'X', virusseed, 'Y', new ItemStack(tool, 1, 749)));
			assertCrafts(name + " 350", new ItemStack(tool, 1, 0), shaped("X X", "XYX", "XXX", 'X', virusseed, 'Y', new ItemStack(tool, 1, 350)));
			// Three seeds take 749 to 600 and then 150 off each step: 600 to 450, 450 to 300, 300
			// to 150 and 150 to 0. That is five steps, and the loop ends when damage reaches 0.
			for (int damage = 749; damage > 0; damage = damage == 749 ? 600 : damage - 150)
				assertCrafts(name + " -150 from " + damage, new ItemStack(tool, 1, damage == 749 ? 600 : damage - 150),
						shapeless(virusseed, new ItemStack(tool, 1, damage), virusseed, virusseed));
		}
	}

	@Test
	public void bugWoodSmeltsToCharcoalAndBurns() {
		FurnaceRecipes furnace = FurnaceRecipes.func_77602_a();
		ItemStack out = furnace.getSmeltingResult(new ItemStack(Bwood));
		assertEquals(Item.field_77705_m.field_77779_bT, out.field_77993_c);
		// The result must be field_77705_m at damage 1, giving 0.15 experience.
		assertEquals(1, out.func_77960_j());
		assertEquals(0.15F, furnace.getExperience(out), 1e-6F);

		// The fuel values are 100 for GTree at damage 2, 300 for Bwood and for Mwood, and 0 for
		// Bplank.
		assertEquals(100, GameRegistry.getFuelValue(new ItemStack(GTree, 1, 2)));
		assertEquals(300, GameRegistry.getFuelValue(new ItemStack(Bwood)));
		assertEquals(300, GameRegistry.getFuelValue(new ItemStack(Mwood)));
		assertEquals(0, GameRegistry.getFuelValue(new ItemStack(Bplank)));

		boolean planks = false;
		for (ItemStack s : OreDictionary.getOres("plankWood"))
			planks |= s.field_77993_c == BplankID;
		assertTrue("plankWood holds Bug Planks", planks);
	}
}
