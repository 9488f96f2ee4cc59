/*
 * Defines an item that puts the onibi block into the world beside the clicked face, stacking to 64
 * and drawn with the "apv:wisp" icon.
 */
package alrimex.item;

import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

public class APVItemOnibi extends Item
{
	public APVItemOnibi(int par1)
	{
		super(par1);
		this.field_77777_bU = 64;
	}

	/**
	 * Callback for item usage on a block: places the onibi block next to the clicked face.
	 */
	public boolean func_77648_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, World par3World, int par4, int par5, int par6, int par7, float par8, float par9, float par10)
	{
		// The Facing tables give the unit offset for the clicked face: face 1 on the top of
		// (0,64,0) targets (0,65,0).
		par4 += Facing.field_71586_b[par7];
		par5 += Facing.field_71587_c[par7];
		par6 += Facing.field_71585_d[par7];

		// Fails when the player may not edit that spot or the block cannot stand there.
		if (!par2EntityPlayer.func_82247_a(par4, par5, par6, par7, par1ItemStack) || !mod_AlriMex.onibi.func_71930_b(par3World, par4, par5, par6))
		{
			return false;
		}

		// Only a successful set uses up one item; the use still returns true if the set fails.
		if (par3World.func_94575_c(par4, par5, par6, mod_AlriMex.onibiID))
		{
			--par1ItemStack.field_77994_a;
		}

		return true;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IconRegister par1IconRegister)
	{
		this.field_77791_bV = par1IconRegister.func_94245_a("apv:wisp");
	}
}
