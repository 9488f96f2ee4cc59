/*
 * Runs an 11-slot bee hive inventory that produces one item at a time while slot 10 holds the
 * mod_AlriMex.Queen item. Each tick, func_70316_g runs a 50-tick countdown, which starts when
 * canMakeApple passes and is cancelled if that check fails or the slot-10 item id changes. At zero
 * it calls makeApple, which puts one Item.field_77706_j into the first empty slot of 0-9 and uses
 * up one queen. Slots are saved to and loaded from an NBT list tagged with slot numbers.
 */
package alrimex.entity;

import alrimex.mod_AlriMex;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;

public class APVTileEntityBee extends TileEntity implements
		IInventory
{

	/**
	 * Slots 0-9 hold output and slot 10 holds the queen; the array length is the inventory size.
	 */
	private ItemStack[] BeeitemStacks;
	/**
	 * Ticks left until the next item; 0 means no production is under way.
	 */
	private int makeTime;
	/**
	 * Item id in slot 10 when the countdown began, checked each tick so that a swapped item
	 * cancels it.
	 */
	private int ingredientID;

	public APVTileEntityBee()
	{
		this.BeeitemStacks = new ItemStack[11];
	}

	public int func_70302_i_() {
		return this.BeeitemStacks.length;
	}

	public ItemStack func_70301_a(int par1) {
		return this.BeeitemStacks[par1];
	}

	public ItemStack func_70298_a(int par1, int par2) {
		if (this.BeeitemStacks[par1] != null) {
			ItemStack itemstack;

			// If the request covers the whole stack, the slot is emptied and the stack itself
			// returned. Otherwise func_77979_a splits off par2 items; taking 5 from 12 leaves 7.
			if (this.BeeitemStacks[par1].field_77994_a <= par2) {
				itemstack = this.BeeitemStacks[par1];
				this.BeeitemStacks[par1] = null;
				return itemstack;
			} else {
				itemstack = this.BeeitemStacks[par1].func_77979_a(par2);

				if (this.BeeitemStacks[par1].field_77994_a == 0) {
					this.BeeitemStacks[par1] = null;
				}

				return itemstack;
			}
		} else {
			return null;
		}
	}

	public ItemStack func_70304_b(int par1) {
		if (this.BeeitemStacks[par1] != null) {
			ItemStack itemstack = this.BeeitemStacks[par1];
			this.BeeitemStacks[par1] = null;
			return itemstack;
		} else {
			return null;
		}
	}



	public void func_70299_a(int par1, ItemStack par2ItemStack) {
		this.BeeitemStacks[par1] = par2ItemStack;

		// Stacks above the limit of 64 are cut down in place, so the passed stack object itself
		// changes.
		if (par2ItemStack != null && par2ItemStack.field_77994_a > this.func_70297_j_()) {
			par2ItemStack.field_77994_a = this.func_70297_j_();
		}
	}

	public String func_70303_b() {
		if(Minecraft.func_71410_x().func_135016_M().func_135041_c().func_135034_a().equals("ja_JP")){
			return StatCollector.func_74838_a("養蜂箱");		}
		else
		{
			return StatCollector.func_74838_a("Bee Hive");
		}

	}
	public String getPlayerInvName() {
		if(Minecraft.func_71410_x().func_135016_M().func_135041_c().func_135034_a().equals("ja_JP")){
			return StatCollector.func_74838_a("持ち物");		}
		else
		{
			return StatCollector.func_74838_a("Inventory");
		}

		}

	public void func_70307_a(NBTTagCompound par1NBTTagCompound) {
		super.func_70307_a(par1NBTTagCompound);
		NBTTagList nbttaglist = par1NBTTagCompound.func_74761_m("Items");
		// func_70302_i_ returns the current array length, so the new array keeps 11 slots and old
		// contents are dropped.
		this.BeeitemStacks = new ItemStack[this.func_70302_i_()];

		for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
			NBTTagCompound nbttagcompound1 = (NBTTagCompound) nbttaglist.func_74743_b(i);
			int slot = nbttagcompound1.func_74771_c("Slot") & 255;

			if (slot >= 0 && slot < this.BeeitemStacks.length) {
				this.BeeitemStacks[slot] = ItemStack.func_77949_a(nbttagcompound1);
			}
		}
	}

	public void func_70310_b(NBTTagCompound par1NBTTagCompound) {
		super.func_70310_b(par1NBTTagCompound);
		NBTTagList nbttaglist = new NBTTagList();

		for (int i = 0; i < this.BeeitemStacks.length; ++i) {
			if (this.BeeitemStacks[i] != null) {
				NBTTagCompound nbttagcompound1 = new NBTTagCompound();
				nbttagcompound1.func_74774_a("Slot", (byte) i);
				this.BeeitemStacks[i].func_77955_b(nbttagcompound1);
				nbttaglist.func_74742_a(nbttagcompound1);
			}
		}

		par1NBTTagCompound.func_74782_a("Items", nbttaglist);
	}

	@Override
	public boolean func_94042_c() {
		return false;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer entityplayer) {

		// Usable only while this tile is still the one at its position and the player is within 8
		// blocks of its centre, since 64 is a squared distance.
		return this.field_70331_k.func_72796_p(field_70329_l, field_70330_m, field_70327_n) != this ? false : entityplayer.func_70092_e(
				(double) this.field_70329_l + 0.5D, (double) this.field_70330_m + 0.5D, (double) this.field_70327_n + 0.5D) <= 64.0D;
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	public boolean func_94041_b(int par1, ItemStack par2ItemStack) {
		return true;
	}

	public void func_70316_g() {
		if (this.makeTime > 0) {
			--this.makeTime;

			if (this.makeTime == 0) {
				this.makeApple();
				this.func_70296_d();
			} else if (!this.canMakeApple()) {
				this.makeTime = 0;
				this.func_70296_d();
			} else if (this.ingredientID != this.BeeitemStacks[10].field_77993_c) {
				this.makeTime = 0;
				this.func_70296_d();
			}
		} else if (this.canMakeApple()) {
			// Set here, then the next 50 ticks count it down to 0, and one item is made on the
			// 50th.
			this.makeTime = 50;
			this.ingredientID = this.BeeitemStacks[10].field_77993_c;
		}

		super.func_70316_g();
	}

	private void makeApple() {
		if (this.canMakeApple()) {
			ItemStack itemstack = this.BeeitemStacks[10];
			for (int i = 0; i < 10; i++) {
				if (this.BeeitemStacks[i] == null) {
					this.BeeitemStacks[i] = new ItemStack(Item.field_77706_j, 1);
					break;
				}
			}

			// An item with a container item has the whole slot-10 stack replaced by that
			// container. Otherwise one item is taken, and an emptied stack is cleared.
			if (Item.field_77698_e[itemstack.field_77993_c].func_77634_r()) {
				this.BeeitemStacks[10] = Item.field_77698_e[itemstack.field_77993_c].getContainerItemStack(this.BeeitemStacks[10]);
			} else {
				--this.BeeitemStacks[10].field_77994_a;

				if (this.BeeitemStacks[10].field_77994_a <= 0) {
					this.BeeitemStacks[10] = null;
				}
			}
		}
	}

	// Slot 10 must hold the queen and at least one of slots 0-9 must be empty.
	private boolean canMakeApple() {
		if ((this.BeeitemStacks[10] == null)
				|| (this.BeeitemStacks[10].field_77994_a <= 0)) {
			return false;
		} else {
			ItemStack itemstack = this.BeeitemStacks[10];
			if (Item.field_77698_e[itemstack.field_77993_c] != mod_AlriMex.Queen) {
				return false;
			} else {
				boolean bool = false;

				for (int i = 0; i < 10; i++) {
					if (this.BeeitemStacks[i] == null) {
						bool = true;
						break;
					}
				}
				return bool;
			}
		}
	}

}
