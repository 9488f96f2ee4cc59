/*
 * Renders the virus bug with an APVModelVirusbug and a fixed texture. Both generic entry points
 * cast the entity and pass it to renderVirusbug, which defers to the superclass render.
 */
package alrimex.client.render;

import alrimex.client.model.APVModelVirusbug;
import alrimex.entity.living.APVEntityVirusbug;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class APVRenderVirusbug extends RenderLiving
{
	private APVModelVirusbug model;
	public APVRenderVirusbug()
	{
		super(new APVModelVirusbug(), 0.4F);
		// model keeps the instance passed to super. func_77042_a then receives a second, separate
		// APVModelVirusbug.
		model = (APVModelVirusbug)super.field_77045_g;
		func_77042_a(new APVModelVirusbug());
	}

	public void renderVirusbug(APVEntityVirusbug entity, double par2, double par4, double par6, float par8, float par9)
	{
		// Calling super rather than this.func_77031_a is what stops the override below from
		// recursing into itself forever.
		super.func_77031_a(entity, par2, par4, par6, par8, par9);
	}
	
	public void func_77031_a(EntityLiving entityLiving, double par2, double par4, double par6, float par8, float par9)
	{
		renderVirusbug((APVEntityVirusbug)entityLiving, par2, par4, par6, par8, par9);
	}

	@Override
	public void func_76986_a(Entity entity, double par2, double par4, double par6, float par8, float par9)
	{
		renderVirusbug((APVEntityVirusbug)entity, par2, par4, par6, par8, par9);
		
	}
	private ResourceLocation tex = new ResourceLocation("apv:textures/entity/virusbug.png");
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return this.tex;
	}
}
