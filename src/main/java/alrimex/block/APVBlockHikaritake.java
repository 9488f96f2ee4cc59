/*
 * Small glowing mushroom (the light value is set in setBlock) without a collision box. It stays on
 * any solid material, the same support APVBlockMWood needs, so the wood can spread it to the cells
 * beside itself and the decorator's WorldGenFlowers can put it on the ground.
 */
package alrimex.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.client.renderer.texture.IconRegister;

public class APVBlockHikaritake extends BlockFlower
{

	public APVBlockHikaritake(int par1){
		super(par1);
		float f = 0.2F;
		this.func_71905_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 2.0F, 0.5F + f);
	}

	@Override
	protected boolean func_72263_d_(int par1)
	{
		return Block.field_71973_m[par1] != null && Block.field_71973_m[par1].field_72018_cp.func_76220_a();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister par1IconRegister){
		this.field_94336_cN = par1IconRegister.func_94245_a("apv:hikaritake");
	}

}
