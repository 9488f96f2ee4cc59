/*
 * A breakable, non-opaque block with the "apv:virus" texture that returns 0 from func_71925_a,
 * renders in pass 1 and returns false from every face query.
 */
package alrimex.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.BlockBreakable;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

public class APVBlockUnknown extends BlockBreakable 
{
	public APVBlockUnknown(int i)
	{
		super(i, "apv:virus", Material.field_76237_B, false);
	}
	
	@Override
	public int func_71925_a(Random par1Random)
	{
		return 0;
	}
	
	@Override
	public boolean func_71926_d()
	{
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_71856_s_()
	{
		return 1;
	}
	
	@Override
	public boolean func_71924_d(IBlockAccess par1IBlockAccess, int par2, int par3, int par4, int par5)
	{
		// The same false answer is given for every face and position.
		return false;
	}

	@Override
	public boolean func_71886_c()
	{
		return false;
	}
	
	@Override
	protected boolean func_71906_q_()
	{
		return false;
	}
}
