/*
 * Thorny vine that poisons living things inside it. Like a vine it clings to the sides of full
 * blocks, one metadata bit per side (1 south, 2 west, 4 north, 8 east, the bits APVWorldGenThorn
 * writes), loses the bits whose block is gone and drops when none is left.
 */
package alrimex.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class APVBlockPoisonThorn extends Block
{
	/** The metadata bit of the block face each side (2 to 5) is placed against. */
	private static final int[] sideBits = {0, 0, 1, 4, 8, 2};

	public APVBlockPoisonThorn(int par1){
		super(par1, Material.field_76255_k);
	}

	@Override
	public AxisAlignedBB func_71872_e(World par1World, int par2, int par3, int par4)
	{
		return null;
	}

	@Override
	public boolean func_71926_d()
	{
		return false;
	}

	@Override
	public boolean func_71886_c()
	{
		return false;
	}

	@Override
	public int func_71857_b()
	{
		return 20;
	}

	@Override
	public boolean func_71850_a_(World par1World, int par2, int par3, int par4, int par5)
	{
		// The thorn sits on the face of the block opposite to the side.
		switch (par5)
		{
			case 2: return par1World.func_72809_s(par2, par3, par4 + 1);
			case 3: return par1World.func_72809_s(par2, par3, par4 - 1);
			case 4: return par1World.func_72809_s(par2 + 1, par3, par4);
			case 5: return par1World.func_72809_s(par2 - 1, par3, par4);
			default: return false;
		}
	}

	@Override
	public int func_85104_a(World par1World, int par2, int par3, int par4, int par5, float par6, float par7, float par8, int par9)
	{
		return par5 >= 2 && par5 <= 5 ? sideBits[par5] : par9;
	}

	@Override
	public void func_71863_a(World par1World, int par2, int par3, int par4, int par5)
	{
		if (par1World.field_72995_K)
		{
			return;
		}
		int meta = par1World.func_72805_g(par2, par3, par4);
		int kept = 0;
		for (int side = 2; side < 6; ++side)
		{
			if ((meta & sideBits[side]) != 0 && this.func_71850_a_(par1World, par2, par3, par4, side))
			{
				kept |= sideBits[side];
			}
		}
		if (kept == 0)
		{
			this.func_71897_c(par1World, par2, par3, par4, meta, 0);
			par1World.func_94571_i(par2, par3, par4);
		}
		else if (kept != meta)
		{
			par1World.func_72921_c(par2, par3, par4, kept, 2);
		}
	}

	@Override
	public void func_71869_a(World par1World, int par2, int par3, int par4, Entity par5Entity)
	{
		// Bugs and butterflies refuse the poison effect themselves.
		if (!par1World.field_72995_K && par5Entity instanceof EntityLivingBase)
		{
			((EntityLivingBase)par5Entity).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 0));
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister par1IconRegister){
		this.field_94336_cN = par1IconRegister.func_94245_a("apv:Pthorn");
	}

}
