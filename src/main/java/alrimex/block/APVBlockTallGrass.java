/*
 * Dried grass in two variants kept in the metadata: 0 Terapia and 1 Biollanta. It stays only on
 * grass and drops itself with its variant as the damage, which the dye recipes use. The second
 * constructor argument is the old terrain sprite index; icons are registered by name instead.
 */
package alrimex.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class APVBlockTallGrass extends BlockFlower
{
	@SideOnly(Side.CLIENT)
	private Icon biollanta;

	public APVBlockTallGrass(int par1, int par2){
		super(par1);
		float f = 0.4F;
		this.func_71905_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.8F, 0.5F + f);
	}

	@Override
	protected boolean func_72263_d_(int par1)
	{
		return par1 == Block.field_71980_u.field_71990_ca;
	}

	@Override
	public int func_71899_b(int par1)
	{
		return par1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public Icon func_71858_a(int par1, int par2)
	{
		return par2 == 1 ? this.biollanta : this.field_94336_cN;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_71879_a(int par1, CreativeTabs par2CreativeTabs, List par3List)
	{
		par3List.add(new ItemStack(par1, 1, 0));
		par3List.add(new ItemStack(par1, 1, 1));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister par1IconRegister){
		this.field_94336_cN = par1IconRegister.func_94245_a("apv:Tgrass0");
		this.biollanta = par1IconRegister.func_94245_a("apv:Tgrass1");
	}

}
