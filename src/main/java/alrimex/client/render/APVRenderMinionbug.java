/*
 * Renders minionbug entities with the APVModelVirusbug model at its own size and a 0.4 shadow.
 * Both entry points cast to APVEntityMinionbug and pass through renderMinionbug to RenderLiving's
 * func_77031_a.
 */
package alrimex.client.render;

import alrimex.client.model.APVModelVirusbug;
import alrimex.entity.living.APVEntityMinionbug;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class APVRenderMinionbug extends RenderLiving {

	private APVModelVirusbug model;

	public APVRenderMinionbug() {
		super(new APVModelVirusbug(), 0.4F);
		// model keeps the instance handed to super; func_77042_a gets a different new
		// APVModelVirusbug.
		model = (APVModelVirusbug) super.field_77045_g;
		func_77042_a(new APVModelVirusbug());
	}

	public void renderMinionbug(final APVEntityMinionbug Minionbug, final double x, final double y, final double z,
			final float yaw, final float ticks) {
		// Calls the super version, since func_77031_a here calls renderMinionbug and would
		// recurse.
		super.func_77031_a(Minionbug, x, y, z, yaw, ticks);
	}

	@Override
	public void func_77031_a(final EntityLiving entityliving, final double x, final double y, final double z,
			final float yaw, final float ticks) {
		renderMinionbug((APVEntityMinionbug) entityliving, x, y, z, yaw, ticks);
	}

	@Override
	public void func_76986_a(final Entity p_76986_1_, final double p_76986_2_, final double p_76986_4_,
			final double p_76986_6_, final float p_76986_8_, final float p_76986_9_) {
		// Any entity other than APVEntityMinionbug throws ClassCastException at this cast.
		renderMinionbug((APVEntityMinionbug) p_76986_1_, p_76986_2_, p_76986_4_, p_76986_6_, p_76986_8_, p_76986_9_);
	}

	/**
	 * One texture for every minionbug, whatever its state.
	 */
	private ResourceLocation tex = new ResourceLocation("apv",
			"textures/entity/Minionbug.png");

	protected ResourceLocation func_110775_a(final Entity entity) {
		return tex;
	}

}
