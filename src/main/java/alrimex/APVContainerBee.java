/*
 * Slot layout for the hive's screen: ten output slots and one queen slot backed by the hive tile,
 * then the player's 27 main slots and 9 hotbar slots. The constructor fixes the slot order, so
 * container indices 0-9 are output, 10 is the queen, 11-37 are the main inventory and 38-46 are
 * the hotbar. The shift-click ranges below depend on that order.
 */
package alrimex;

import alrimex.entity.APVTileEntityBee;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class APVContainerBee extends Container
{
	private final APVTileEntityBee tileBee;

	public APVContainerBee(InventoryPlayer inventoryPlayer, APVTileEntityBee tile)
	{
		this.tileBee = tile;

		// Slots 0-9 hold what the queen makes in two rows of five, slot 10 the queen on the left.
		for (int i = 0; i < 2; ++i)
		{
			for (int j = 0; j < 5; ++j)
			{
				// Output slot index j + i*5 sits at pixel x 71 + 18j, y 26 + 18i. For example,
				// index 7 (i 1, j 2) lands at 107, 44.
				this.func_75146_a(new APVSlotBeeOutput(this, tile, j + i * 5, 71 + j * 18, 26 + i * 18));
			}
		}

		this.func_75146_a(new APVSlotQueenBee(this, tile, 10, 26, 35));

		for (int i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 9; ++j)
			{
				// Player inventory indices 9-35 are the main rows; 0-8, the hotbar, are added last
				// at y 142.
				this.func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for (int i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(inventoryPlayer, i, 8 + i * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// Whether the screen stays open is left to the hive tile's own check for this player.
		return this.tileBee.func_70300_a(player);
	}

	/**
	 * Shift-click: hive slots go to the player's inventory, a Queen Bee goes to slot 10, anything
	 * else moves between the main inventory and the hotbar.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		ItemStack itemstack = null;
		Slot slot = (Slot)this.field_75151_b.get(index);

		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();

			// Ranges are end-exclusive, so 11 to 47 covers every player slot, filled from the end
			// and so the hotbar first.
			if (index < 11)
			{
				if (!this.func_75135_a(itemstack1, 11, 47, true))
				{
					return null;
				}
			}
			else if (itemstack1.field_77993_c == mod_AlriMex.Queen.field_77779_bT)
			{
				// A queen can only go to slot 10; if that slot cannot take it, nothing moves.
				if (!this.func_75135_a(itemstack1, 10, 11, false))
				{
					return null;
				}
			}
			else if (index < 38)
			{
				if (!this.func_75135_a(itemstack1, 38, 47, false))
				{
					return null;
				}
			}
			else if (!this.func_75135_a(itemstack1, 11, 38, false))
			{
				return null;
			}

			if (itemstack1.field_77994_a == 0)
			{
				slot.func_75215_d((ItemStack)null);
			}
			else
			{
				slot.func_75218_e();
			}

			// No item moved, so nothing is reported back.
			if (itemstack1.field_77994_a == itemstack.field_77994_a)
			{
				return null;
			}

			slot.func_82870_a(player, itemstack1);
		}

		return itemstack;
	}
}
