/*
 * Builds a flat sickle model from a hub and four blade pieces and turns it as one rigid piece. On
 * each draw, the yaw and pitch the caller passes in degrees are converted and written to every
 * part, and only then are the parts drawn. Only the hub sets a pivot, at the origin, so all parts
 * turn about the same point.
 */
package alrimex.client.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

@SideOnly(Side.CLIENT)
public class APVModelSickle extends ModelBase
{
    ModelRenderer hub;
    ModelRenderer blade1;
    ModelRenderer blade2;
    ModelRenderer blade3;
    ModelRenderer tip;

    public APVModelSickle()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.hub = new ModelRenderer(this, 0, 0);
        // Every part spans y -0.5 to 0.5, so the sickle is a single layer 1 thick.
        this.hub.func_78789_a(-2.0F, -0.5F, -2.0F, 4, 1, 4);
        this.hub.func_78793_a(0.0F, 0.0F, 0.0F);
        this.hub.func_78787_b(64, 32);
        this.blade1 = new ModelRenderer(this, 0, 6);
        // The pieces chain out from the hub's edge at x 2: along x to 8, back toward z -5, inward
        // over x 3 to 7, and end at the tip over x 1 to 3 near z -6.
        this.blade1.func_78789_a(2.0F, -0.5F, -1.0F, 6, 1, 2);
        this.blade1.func_78787_b(64, 32);
        this.blade2 = new ModelRenderer(this, 0, 10);
        this.blade2.func_78789_a(6.0F, -0.5F, -5.0F, 2, 1, 4);
        this.blade2.func_78787_b(64, 32);
        this.blade3 = new ModelRenderer(this, 0, 16);
        this.blade3.func_78789_a(3.0F, -0.5F, -7.0F, 4, 1, 2);
        this.blade3.func_78787_b(64, 32);
        this.tip = new ModelRenderer(this, 0, 20);
        this.tip.func_78789_a(1.0F, -0.5F, -6.0F, 2, 1, 1);
        this.tip.func_78787_b(64, 32);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float rotationYaw, float rotationPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, rotationYaw, rotationPitch, scale);
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, rotationYaw, rotationPitch, scale);
        this.hub.func_78785_a(scale);
        this.blade1.func_78785_a(scale);
        this.blade2.func_78785_a(scale);
        this.blade3.func_78785_a(scale);
        this.tip.func_78785_a(scale);
    }

    /**
     * Turns the whole sickle by the yaw and pitch the renderer passes.
     */
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float rotationYaw, float rotationPitch, float scale)
    {
        // 57.295776 is 180 / pi, so a yaw of 90 becomes about 1.571 radians.
        float yaw = rotationYaw / 57.295776F;
        float pitch = rotationPitch / 57.295776F;
        // All five parts get the same angles. A part left out would keep its old angle and come
        // apart from the rest.
        ModelRenderer[] parts = new ModelRenderer[] {this.hub, this.blade1, this.blade2, this.blade3, this.tip};

        for (int i = 0; i < parts.length; ++i)
        {
            parts[i].field_78796_g = yaw;
            parts[i].field_78795_f = pitch;
        }
    }
}
