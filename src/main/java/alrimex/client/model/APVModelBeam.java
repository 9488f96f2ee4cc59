/*
 * Client model of a beam: a long, thin core and a shorter, thicker glow box around the same
 * origin, both turned by the yaw and pitch passed in when drawn.
 */
package alrimex.client.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

@SideOnly(Side.CLIENT)
public class APVModelBeam extends ModelBase
{
    ModelRenderer core;
    ModelRenderer glow;

    public APVModelBeam()
    {
        // The texture sheet is 64 by 32; the glow's UV starts at row 18, below the core's.
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.core = new ModelRenderer(this, 0, 0);
        // The core spans 16 along z, from -8 to 8, with a 2 by 2 cross-section centred on the
        // axis.
        this.core.func_78789_a(-1.0F, -1.0F, -8.0F, 2, 2, 16);
        this.core.func_78793_a(0.0F, 0.0F, 0.0F);
        this.core.func_78787_b(64, 32);
        this.glow = new ModelRenderer(this, 0, 18);
        this.glow.func_78789_a(-2.0F, -2.0F, -4.0F, 4, 4, 8);
        this.glow.func_78793_a(0.0F, 0.0F, 0.0F);
        this.glow.func_78787_b(64, 32);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float rotationYaw, float rotationPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, rotationYaw, rotationPitch, scale);
        // Angles are set before the boxes are drawn; otherwise they would keep whatever angles
        // were last set.
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, rotationYaw, rotationPitch, scale);
        this.core.func_78785_a(scale);
        this.glow.func_78785_a(scale);
    }

    /**
     * Points the beam along its flight: yaw about the vertical axis, then pitch.
     */
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float rotationYaw, float rotationPitch, float scale)
    {
        // Degrees become radians by dividing by 180/π, so a yaw of 90 gives about 1.571.
        this.core.field_78796_g = rotationYaw / 57.295776F;
        this.core.field_78795_f = rotationPitch / 57.295776F;
        // The glow copies the core's angles so the two boxes stay aligned.
        this.glow.field_78796_g = this.core.field_78796_g;
        this.glow.field_78795_f = this.core.field_78795_f;
    }
}
