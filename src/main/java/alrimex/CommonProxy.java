/*
 * Proxy used where no client code runs: its render, texture, setup and particle hooks do nothing
 * and getClientWorld gives null. It supplies the hive's container for the bee GUI id.
 */
package alrimex;

import alrimex.entity.APVTileEntityBee;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class CommonProxy implements IGuiHandler
{
	public void registerRenderers()
	{
	}

	public void registerTextures()
	{
	}

	public void preInit()
	{
	}

	public World getClientWorld()
	{
		return null;
	}

	public void spawnPT(World world, Entity entity, EntityPlayer player, int id)
	{
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		if (ID == mod_AlriMex.GUIBeeID)
		{
			// Only a hive tile at these coordinates gets a container; any other block or id gets
			// null, and no screen opens.
			TileEntity tileentity = world.func_72796_p(x, y, z);

			if (tileentity instanceof APVTileEntityBee)
			{
				return new APVContainerBee(player.field_71071_by, (APVTileEntityBee)tileentity);
			}
		}

		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		return null;
	}
}
