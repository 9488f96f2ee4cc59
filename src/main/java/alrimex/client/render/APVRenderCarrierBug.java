/*
 * Draws the carrier bug with its own model, a shadow of size 0.8 and one fixed texture in the apv
 * domain.
 */
package alrimex.client.render;

import alrimex.client.model.APVModelCarrierBug;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class APVRenderCarrierBug extends RenderLiving {

	public APVRenderCarrierBug() {
		super(new APVModelCarrierBug(), 0.8F);
	}

	private ResourceLocation tex = new ResourceLocation("apv",
			"textures/entity/APVModelCarrierBug.png");

	/**
	 * The entity is ignored, so every carrier bug looks the same.
	 */
	protected ResourceLocation func_110775_a(final Entity entity) {
		return tex;
	}
}
