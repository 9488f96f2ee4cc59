/*
 * Small wood-material block that spreads and sometimes dies while standing on a solid block, and
 * drops itself when that support is lost. Each random tick first checks that
 * mod_AlriMex.hikaritake.func_71854_d accepts the spot and that a one-in-ten roll hits. A
 * further one-in-thirteen roll then removes this block with effect 2001. Otherwise it tries to
 * fill a nearby cell with hikaritakeID. Placement and neighbour changes both go through
 * func_71854_d, which requires a solid material directly below.
 */
package alrimex.block;

import alrimex.mod_AlriMex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class APVBlockMWood extends Block {
    @SideOnly(Side.CLIENT)
    private Icon top;

    public APVBlockMWood(int par1) {
        super(par1, Material.field_76245_d);

        // The bounds run 0.2 to 0.8 on x and z and 0 to 0.8 in height; func_71902_a and
        // func_71919_f set the same box again.
        this.func_71905_a(0.2F, 0.0F, 0.2F, 0.8F, 0.8F, 0.8F);
        this.func_71907_b(true);
        this.blockFireSpreadSpeed[field_71990_ca] = 130;
        this.blockFlammability[field_71990_ca] = 30;
    }

    @Override
    public int func_71857_b()
    {
        return 31;
    }

    @Override
    public void func_71847_b(World world, int i, int j, int k, Random rand){
    	if(mod_AlriMex.hikaritake.func_71854_d(world, i, j, k) && rand.nextInt(10) == 0){
    		if(rand.nextInt(13) == 0){
                world.func_94571_i(i, j, k);
                world.func_72926_e(2001, i, j, k, field_71990_ca);
    		}else{
    			// rand.nextInt(3)-1 gives -1, 0 or 1, so the target is one of the nine cells at
    			// the same height around and including this one. The centre always fails the air
    			// test while this block stands there.
    			int newx = i+rand.nextInt(3)-1;
    			int newz = k+rand.nextInt(3)-1;
    			if(world.func_72799_c(newx, j, newz) && mod_AlriMex.hikaritake.func_71854_d(world, newx, j, newz)){
    				world.func_94575_c(newx, j, newz, mod_AlriMex.hikaritakeID);
    			}
    		}
    	}
    }

    public boolean func_71926_d()
    {
        return false;
    }

    public boolean func_71930_b(World par1World, int par2, int par3, int par4)
    {
        // Both the base placement check and the solid-support test must pass.
        return !super.func_71930_b(par1World, par2, par3, par4) ? false : this.func_71854_d(par1World, par2, par3, par4);
    }

    public void func_71863_a(World par1World, int par2, int par3, int par4, int par5)
    {
        if (!this.func_71854_d(par1World, par2, par3, par4))
        {
             // The block drops its item with the current metadata before it is cleared, so losing
             // support leaves a drop instead of making it vanish.
             this.func_71897_c(par1World, par2, par3, par4, par1World.func_72805_g(par2, par3, par4), 0);
            par1World.func_94571_i(par2, par3, par4);
        }
    }


    public boolean func_71854_d(World par1World, int par2, int par3, int par4){
    	return par1World.func_72803_f(par2, par3 - 1, par4).func_76220_a();
    }

	@Override
    public boolean func_71886_c()
    {
        return false;
    }

    public void func_71902_a(IBlockAccess par1IBlockAccess, int par2, int par3, int par4)
    {

            this.func_71905_a(0.2F, 0.0F, 0.2F, 0.8F, 0.8F, 0.8F);
    }

    public void func_71919_f()
    {
        this.func_71905_a(0.2F, 0.0F, 0.2F, 0.8F, 0.8F, 0.8F);
    }
    
    @SideOnly(Side.CLIENT)
    public Icon func_71858_a(int par1, int par2)
    {
        // Sides 0 and 1 use top; every other side uses the block's main icon.
        return par1 != 1 && par1 != 0 ? this.field_94336_cN : this.top;
    }

    public boolean isWood(World world, int x, int y, int z)
    {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public void func_94332_a(IconRegister iconRegister)
    {
        this.field_94336_cN = iconRegister.func_94245_a("apv:MWood0");
        this.top = iconRegister.func_94245_a("apv:MWood1");
    }
}
