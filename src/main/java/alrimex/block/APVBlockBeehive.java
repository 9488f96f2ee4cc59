/*
 * Wooden block that carries a bee tile entity and opens the hive screen when used.
 */
package alrimex.block;

import alrimex.mod_AlriMex;
import alrimex.entity.APVTileEntityBee;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class APVBlockBeehive extends BlockContainer
{
	public APVBlockBeehive(int par1)
	{
		super(par1, Material.field_76245_d);
	}

	@Override
	public TileEntity func_72274_a(World world)
	{
		return new APVTileEntityBee();
	}

	@Override
	public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Opening happens on the server only. The GUI handler then builds the container there and
		// the matching screen on the client.
		if (!world.field_72995_K && world.func_72796_p(x, y, z) instanceof APVTileEntityBee)
		{
			player.openGui(mod_AlriMex.instance, mod_AlriMex.GUIBeeID, world, x, y, z);
		}

		// Returns true even on the client or without a hive tile, so the click is always taken as
		// used.
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister par1IconRegister)
	{
		this.field_94336_cN = par1IconRegister.func_94245_a("apv:beehive");
	}
}
