/*
 * Before drawing each soldier bug, this class shows the boss bar when the entity reports its bar
 * flag and copies the entity's wing flag onto the model. Both render entry points cast the entity
 * to the soldier bug type and go through one method, which then hands off to the living renderer's
 * own drawing.
 */
package alrimex.client.render;

import alrimex.client.model.APVModelSoldierBug;
import alrimex.entity.living.APVEntitySoldierBug;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class APVRenderSoldierBug extends RenderLiving {

	private APVModelSoldierBug model;

	public APVRenderSoldierBug() {
		super(new APVModelSoldierBug(), 1.0F);
		// Keeps a typed handle to the very model the superclass draws, so the wing flag lands on
		// the instance that is drawn.
		model = (APVModelSoldierBug) super.field_77045_g;
	}

	public void renderSoldierBug(final APVEntitySoldierBug SoldierBug, final double x, final double y, final double z,
			final float yaw, final float ticks) {
		if (SoldierBug.getbar()) {
			BossStatus.func_82824_a(SoldierBug, true);
		}
		// One model serves every soldier bug, so the flag must be set before each draw. Otherwise
		// the previous bug's value would show.
		model.flapWings = SoldierBug.getwind();
		super.func_77031_a(SoldierBug, x, y, z, yaw, ticks);
	}

	@Override
	public void func_77031_a(final EntityLiving entityliving, final double x, final double y, final double z,
			final float yaw, final float ticks) {
		renderSoldierBug((APVEntitySoldierBug) entityliving, x, y, z, yaw, ticks);
	}

	@Override
	public void func_76986_a(final Entity p_76986_1_, final double p_76986_2_, final double p_76986_4_,
			final double p_76986_6_, final float p_76986_8_, final float p_76986_9_) {
		renderSoldierBug((APVEntitySoldierBug) p_76986_1_, p_76986_2_, p_76986_4_, p_76986_6_, p_76986_8_, p_76986_9_);
	}

	private ResourceLocation tex = new ResourceLocation("apv",
			"textures/entity/APVModelSoldierBug.png");

	protected ResourceLocation func_110775_a(final Entity entity) {
		return tex;
	}
}
