/*
 * Checks the Will 'o' Wisp item and the block it places, and the bee hive block with its tile
 * entity, container, client screen and saved data. hive places the hive block at (2, 65, 2) and
 * fetches its tile entity; ticks advances the world, which drives the hive's output. Hive slots 0
 * to 9 take output and slot 10 takes the queen.
 */
package alrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import alrimex.client.APVGuiBee;
import alrimex.entity.APVTileEntityBee;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.Test;

/** Jobs 28-29: Will 'o' Wisp and the bee hive. */
public class HiveTest extends APVTestBase {

	private APVTileEntityBee hive() {
		world.func_94575_c(2, 65, 2, mod_AlriMex.BeehiveID);
		// The cast relies on placing the block having created an APVTileEntityBee there.
		return (APVTileEntityBee)world.func_72796_p(2, 65, 2);
	}

	private void ticks(int n) {
		for (int i = 0; i < n; i++)
			world.func_72835_b();
	}

	// ---- 28 Will 'o' Wisp ----

	@Test
	public void wispPlacesOnibiWhichDropsTheWisp() {
		world.func_94575_c(3, 64, 3, Block.field_71981_t.field_71990_ca);
		ItemStack wisp = new ItemStack(mod_AlriMex.wisp, 2);
		// A click on the top of stone at y 64 must put mod_AlriMex.onibiID at y 65 and take one
		// from the stack of two.
		assertTrue(mod_AlriMex.wisp.func_77648_a(wisp, player, world, 3, 64, 3, 1, 0.5F, 1.0F, 0.5F));
		assertEquals(mod_AlriMex.onibiID, world.func_72798_a(3, 65, 3));
		assertEquals(1, wisp.field_77994_a);
		// Breaking the block must drop exactly one wisp, the last entity added.
		mod_AlriMex.onibi.func_71897_c(world, 3, 65, 3, 0, 0);
		EntityItem drop = (EntityItem)world.field_72996_f.get(world.field_72996_f.size() - 1);
		assertEquals(mod_AlriMex.wisp.field_77779_bT, drop.func_92059_d().field_77993_c);
		assertEquals(1, drop.func_92059_d().field_77994_a);
	}

	@Test
	public void wispNeedsSolidGroundAndRoom() {
		ItemStack wisp = new ItemStack(mod_AlriMex.wisp, 2);
		world.func_94575_c(3, 64, 3, Block.field_71981_t.field_71990_ca);
		// against the side of the stone: nothing solid below the air next to it
		assertFalse(mod_AlriMex.wisp.func_77648_a(wisp, player, world, 3, 64, 3, 5, 1.0F, 0.5F, 0.5F));
		// no room above the place
		world.func_94575_c(3, 66, 3, Block.field_71981_t.field_71990_ca);
		assertFalse(mod_AlriMex.wisp.func_77648_a(wisp, player, world, 3, 64, 3, 1, 0.5F, 1.0F, 0.5F));
		// Both refused clicks leave the place empty and the stack of two whole.
		assertEquals(0, world.func_72798_a(3, 65, 3));
		assertEquals(2, wisp.field_77994_a);
	}

	// ---- 29 Bee hive ----

	@Test
	public void hiveOpensItsContainer() {
		hive();
		assertTrue(mod_AlriMex.Beehive.func_71903_a(world, 2, 65, 2, player, 1, 0.5F, 1.0F, 0.5F));
		Container c = player.field_71070_bA;
		assertTrue(c instanceof APVContainerBee);
		// 11 hive slots then 36 player slots; index 10 accepts only mod_AlriMex.Queen, and slot 0
		// refuses Item.field_77706_j.
		assertEquals(11 + 36, c.field_75151_b.size());
		Slot queen = (Slot)c.field_75151_b.get(10);
		assertTrue(queen.func_75214_a(new ItemStack(mod_AlriMex.Queen)));
		assertFalse(queen.func_75214_a(new ItemStack(Item.field_77706_j)));
		assertFalse(((Slot)c.field_75151_b.get(0)).func_75214_a(new ItemStack(Item.field_77706_j)));
		assertTrue(c.func_75145_c(player));
		// The client screen is built only where a hive stands; one block over gives null.
		assertTrue(mod_AlriMex.proxy.getClientGuiElement(mod_AlriMex.GUIBeeID, player, world, 2, 65, 2) instanceof APVGuiBee);
		assertNull(mod_AlriMex.proxy.getClientGuiElement(mod_AlriMex.GUIBeeID, player, world, 3, 65, 2));
	}

	@Test
	public void queenYieldsAnAppleInTheFirstEmptySlotAfterFiftyTicks() {
		APVTileEntityBee bee = hive();
		bee.func_70299_a(0, new ItemStack(Item.field_77690_S));
		bee.func_70299_a(10, new ItemStack(mod_AlriMex.Queen));
		ticks(50);
		// Slot 0 is taken, so output goes to slot 1: empty after 50 ticks, filled on tick 51, then
		// slot 2 after 51 more, 102 in all, with the queen kept.
		assertNull(bee.func_70301_a(1));
		ticks(1);
		assertEquals(Item.field_77706_j.field_77779_bT, bee.func_70301_a(1).field_77993_c);
		assertNull(bee.func_70301_a(2));
		ticks(51);
		assertEquals(Item.field_77706_j.field_77779_bT, bee.func_70301_a(2).field_77993_c);
		assertEquals(mod_AlriMex.Queen.field_77779_bT, bee.func_70301_a(10).field_77993_c);
	}

	@Test
	public void hiveWithoutQueenOrRoomMakesNothing() {
		APVTileEntityBee bee = hive();
		// A non-queen item in slot 10 gives no output in 120 ticks.
		bee.func_70299_a(10, new ItemStack(Item.field_77690_S));
		ticks(120);
		assertNull(bee.func_70301_a(0));
		for (int i = 0; i < 10; i++)
			bee.func_70299_a(i, new ItemStack(Item.field_77690_S));
		bee.func_70299_a(10, new ItemStack(mod_AlriMex.Queen));
		// With all ten output slots full, a queen for 120 ticks changes none of them.
		ticks(120);
		for (int i = 0; i < 10; i++)
			assertEquals(Item.field_77690_S.field_77779_bT, bee.func_70301_a(i).field_77993_c);
		assertEquals(mod_AlriMex.Queen.field_77779_bT, bee.func_70301_a(10).field_77993_c);
	}

	@Test
	public void hiveContentsSurviveSaveAndLoad() {
		APVTileEntityBee bee = hive();
		bee.func_70299_a(3, new ItemStack(Item.field_77706_j, 5));
		bee.func_70299_a(10, new ItemStack(mod_AlriMex.Queen));
		NBTTagCompound tag = new NBTTagCompound();
		// Writes to a tag and reads into a fresh tile entity: sizes, ids and empty slots must all
		// carry over.
		bee.func_70310_b(tag);
		APVTileEntityBee loaded = new APVTileEntityBee();
		loaded.func_70307_a(tag);
		assertEquals(5, loaded.func_70301_a(3).field_77994_a);
		assertEquals(Item.field_77706_j.field_77779_bT, loaded.func_70301_a(3).field_77993_c);
		assertEquals(mod_AlriMex.Queen.field_77779_bT, loaded.func_70301_a(10).field_77993_c);
		assertNull(loaded.func_70301_a(0));
	}
}
