/*
 * Biped renderer that scales every entity it draws uniformly by the size given to its constructor.
 */
package alrimex.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class APVRenderBiped extends RenderBiped {
    float size = 1f;

    public APVRenderBiped(ModelBiped par1ModelBiped, float size, float shadow) {
        super(par1ModelBiped, shadow);
        this.size = size;
    }

    protected void Setsize(EntityLivingBase par1EntityLivingBase, float par2) {
        GL11.glScalef(size, size, size);
    }

    /**
     * Forwards to Setsize, which multiplies the matrix by size on all three axes; size 2 doubles
     * height and width.
     */
    @Override
    protected void func_77041_b(EntityLivingBase par1EntityLivingBase, float par2) {
        Setsize(par1EntityLivingBase, par2);
    }
}
