/*
 * Plain block made of Material.field_76245_d that uses the "apv:Bplank" texture. Its fire spread
 * speed and flammability are both set to 30.
 */
package alrimex.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IconRegister;

public class APVBlockBPlank extends Block
{

	public APVBlockBPlank(int par1){
		super(par1,Material.field_76245_d);
		// Both arrays are indexed by this block's own id, so these values apply only to it.
		this.blockFireSpreadSpeed[field_71990_ca] = 30;
		this.blockFlammability[field_71990_ca] = 30;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94332_a(IconRegister par1IconRegister){
		this.field_94336_cN = par1IconRegister.func_94245_a("apv:Bplank");

	}

}
