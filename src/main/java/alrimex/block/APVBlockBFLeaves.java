/*
 * Leaves of the bug trees. Like vanilla leaves they drop a sapling one time in twenty, here the
 * Bug Tree sapling (GTree damage 2). mod_AlriMex.leaves ("leaves graphicsLevel") picks the look:
 * true is fast (opaque, BFLeaves1) and false is fancy (see-through, BFLeaves0).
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

public class APVBlockBFLeaves extends Block
{
    @SideOnly(Side.CLIENT)
    private Icon fast;

    public APVBlockBFLeaves(int par1){
        super(par1, Material.field_76257_i);
        this.func_71868_h(1);
        this.blockFireSpreadSpeed[field_71990_ca] = 30;
        this.blockFlammability[field_71990_ca] = 60;
    }

    @Override
    public boolean func_71926_d()
    {
        return mod_AlriMex.leaves;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_71877_c(IBlockAccess par1IBlockAccess, int par2, int par3, int par4, int par5)
    {
        // Fancy leaves show the faces between two leaf blocks too.
        return !mod_AlriMex.leaves || super.func_71877_c(par1IBlockAccess, par2, par3, par4, par5);
    }

    @Override
    public int func_71885_a(int par1, Random par2Random, int par3)
    {
        return mod_AlriMex.GTreeID;
    }

    @Override
    public int func_71899_b(int par1)
    {
        return 2;
    }

    @Override
    public int func_71925_a(Random par1Random)
    {
        return par1Random.nextInt(20) == 0 ? 1 : 0;
    }

    public boolean isLeaves(World world, int x, int y, int z)
    {
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_71858_a(int par1, int par2)
    {
        return mod_AlriMex.leaves ? this.fast : this.field_94336_cN;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        this.field_94336_cN = iconRegister.func_94245_a("apv:BFLeaves0");
        this.fast = iconRegister.func_94245_a("apv:BFLeaves1");
    }
}
