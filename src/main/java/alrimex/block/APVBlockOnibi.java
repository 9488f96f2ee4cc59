/*
 * Small floating block with no collision box that drops mod_AlriMex.wisp once when broken.
 * It renders in pass 1 with render type 2.
 */
package alrimex.block;

import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class APVBlockOnibi extends Block
{

	public APVBlockOnibi(int par1){
		super(par1,Material.field_76265_p);
		// The bounds run 0.2 to 0.8 on x and z and 0.35 to 0.95 in height.
		this.func_71905_a(0.2F, 0.35F, 0.2F, 0.8F, 0.95F, 0.8F);

	}
    public AxisAlignedBB func_71872_e(World par1World, int par2, int par3, int par4)
    {
        // Returning null leaves no collision box, so entities pass through it.
        return null;
    }

	@Override
	public boolean func_71926_d(){
		return false;
	}

	@Override
    public boolean func_71886_c()
    {
        return false;
    }

    public int func_71857_b()
    {
        return 2;
    }

    @SideOnly(Side.CLIENT)
    public int func_71856_s_()
    {
        return 1;
    }

    @Override
    public boolean func_71930_b(World world, int par2, int par3, int par4)
    {
    	// The check also looks at y+1, so placement at 255 or higher is refused up front.
    	if(par3>=255){
    		return false;
    	}else{
    		// Needs func_72809_s to hold for the block below, and both this cell and the one above
    		// must pass the base placement check.
    		return world.func_72809_s(par2, par3-1, par4) && super.func_71930_b(world, par2, par3, par4) && super.func_71930_b(world, par2, par3+1, par4);
    	}
    }

    public int func_71885_a(int par1, Random par2Random, int par3)
    {
        return mod_AlriMex.wisp.field_77779_bT;
    }

    public int func_71925_a(Random par1Random){
        return 1;
    }

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister par1IconRegister){
		this.field_94336_cN = par1IconRegister.func_94245_a("apv:wisp");

	}

}
