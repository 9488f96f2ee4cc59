/*
 * Plain material item that stacks to 64 and uses damage values as subtypes.
 */
package alrimex.item;

import net.minecraft.item.Item;
import net.minecraft.util.Icon;

public class APVItemMaterial extends Item {

	private Icon bug;
	private Icon butterfly;


	public APVItemMaterial(int par1) {
		super(par1);
		this.field_77777_bU = 64;
		this.func_77627_a(true);
	}



}
