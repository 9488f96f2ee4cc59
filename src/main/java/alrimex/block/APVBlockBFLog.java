/*
 * Log of the bug trees. Metadata is always 0, so it stands upright and drops itself at damage 0
 * for the plank recipe, smelting and fuel. The ends use BFLog1 and the sides BFLog0.
 */
package alrimex.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.util.Icon;
import net.minecraft.world.World;

public class APVBlockBFLog extends Block
{
    @SideOnly(Side.CLIENT)
    private Icon top;

    public APVBlockBFLog(int par1){
        super(par1, Material.field_76245_d);
        this.blockFireSpreadSpeed[field_71990_ca] = 5;
        this.blockFlammability[field_71990_ca] = 5;
    }

    @Override
    public int func_71857_b()
    {
        return 31;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Icon func_71858_a(int par1, int par2)
    {
        return par1 != 1 && par1 != 0 ? this.field_94336_cN : this.top;
    }

    public boolean isWood(World world, int x, int y, int z)
    {
        return true;
    }

    public boolean canSustainLeaves(World world, int x, int y, int z)
    {
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94332_a(IconRegister iconRegister)
    {
        this.field_94336_cN = iconRegister.func_94245_a("apv:BFLog0");
        this.top = iconRegister.func_94245_a("apv:BFLog1");
    }
}
