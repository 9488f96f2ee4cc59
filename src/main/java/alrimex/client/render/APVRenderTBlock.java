/*
 * Draws an APVEntityTBlock as a block model, taking the block id and metadata from the entity.
 * func_76986_a only casts the entity and hands it to doRenderTBlock, which wraps the draw in a
 * matrix push/pop with lighting turned off.
 */
package alrimex.client.render;

import alrimex.entity.APVEntityTBlock;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class APVRenderTBlock extends Render
{
	private RenderBlocks field_76988_d = new RenderBlocks();

	public APVRenderTBlock()
	{
		field_76989_e = 0.5F;
	}
	
	public void doRenderTBlock(APVEntityTBlock entity, double d, double d1, double d2, float f, float f1)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)d, (float)d1, (float)d2);
		func_110777_b(entity);
		// An id with no registered block gives null; nothing is drawn, but lighting and the matrix
		// are still restored below.
		Block block = Block.field_71973_m[entity.getBlockId()];
		World world = entity.getWorld();
		GL11.glDisable(GL11.GL_LIGHTING);
		if(block != null){
			field_76988_d.func_83018_a(block);
			// Block.field_71980_u is drawn from its metadata with 1.0F. Every other block goes
			// through the world-aware call at the entity's floored field_70165_t/u/v, so a
			// coordinate of -3.2 becomes -4.
			if(block == Block.field_71980_u)
				field_76988_d.func_78600_a(block, entity.getBlockMeta(), 1.0F);
			else
				field_76988_d.func_78588_a(block, world, MathHelper.func_76128_c(entity.field_70165_t), MathHelper.func_76128_c(entity.field_70163_u), MathHelper.func_76128_c(entity.field_70161_v), entity.getBlockMeta());
		}
		// Re-enabling lighting before the pop keeps later draws from being left unlit.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

	public void func_76986_a(Entity entity, double d, double d1, double d2, float f, float f1)
	{
		doRenderTBlock((APVEntityTBlock)entity, d, d1, d2, f, f1);
	}

	protected ResourceLocation func_110783_a(APVEntityTBlock entity)
	{
		return TextureMap.field_110575_b;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity){
		return func_110783_a((APVEntityTBlock)entity);
	}

}
