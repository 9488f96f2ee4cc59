/*
 * A creative tab whose client-only methods return mod_AlriMex.sprout's field_77779_bT and the
 * fixed label "Anti Plant Virus".
 */
package alrimex;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;

public class APVTab extends CreativeTabs {

	public APVTab(String name) {
		super(name);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_78012_e() {
		return mod_AlriMex.sprout.field_77779_bT;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public String func_78024_c() {
		return "Anti Plant Virus";
	}
}
