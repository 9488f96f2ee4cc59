/*
 * Draws the PZombie entity through the mod's biped renderer with its own model.
 */
package alrimex.client.render;

import alrimex.client.model.APVModelPZombie;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class APVRenderPZombie extends APVRenderBiped
{
	public APVRenderPZombie()
	{
		super(new APVModelPZombie(), 1.0F, 0.5F);
	}

	private ResourceLocation tex = new ResourceLocation("apv:textures/entity/APVModelPZombie.png");
	/**
	 * Every entity gets this same texture. The text before the colon names the domain.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.tex;
	}
}
