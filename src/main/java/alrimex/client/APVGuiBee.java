/*
 * Client screen for the hive: it wraps its own APVContainerBee over the same tile, draws the
 * texture centred on screen and writes the hive and player inventory names.
 */
package alrimex.client;

import alrimex.APVContainerBee;
import alrimex.entity.APVTileEntityBee;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class APVGuiBee extends GuiContainer
{
	private static final ResourceLocation tex = new ResourceLocation("apv", "textures/gui/beehive.png");
	private final APVTileEntityBee tileBee;

	public APVGuiBee(InventoryPlayer inventoryPlayer, APVTileEntityBee tile)
	{
		super(new APVContainerBee(inventoryPlayer, tile));
		this.tileBee = tile;
	}

	@Override
	protected void func_74189_g(int par1, int par2)
	{
		this.field_73886_k.func_78276_b(this.tileBee.func_70303_b(), 8, 6, 4210752);
		// The player label sits 94 pixels above the bottom of the panel.
		this.field_73886_k.func_78276_b(this.tileBee.getPlayerInvName(), 8, this.field_74195_c - 96 + 2, 4210752);
	}

	@Override
	protected void func_74185_a(float par1, int par2, int par3)
	{
		// The colour is reset to white so an earlier tint does not colour the texture.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_73882_e.func_110434_K().func_110577_a(tex);
		// Centring uses integer division: a screen 427 wide with a panel 176 wide gives k = 125.
		int k = (this.field_73880_f - this.field_74194_b) / 2;
		int l = (this.field_73881_g - this.field_74195_c) / 2;
		this.func_73729_b(k, l, 0, 0, this.field_74194_b, this.field_74195_c);
	}
}
