/*
 * Builds a client-side butterfly model from a head, a body, two antennae and two pairs of flat
 * wings, and flaps the wings as it draws. The constructor places every part once on a 64 by 32
 * texture and fixes the tilt of the antennae. After that, only the four wing angles change. Each
 * draw first sets those angles from the entity's age and then draws all eight parts at the given
 * scale, so every frame shows the pose for its own age value.
 */
package alrimex.client.model;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

@SideOnly(Side.CLIENT)
public class APVModelButterfly extends ModelBase
{
    ModelRenderer head;
    ModelRenderer body;
    ModelRenderer antennaR;
    ModelRenderer antennaL;
    ModelRenderer wingR1;
    ModelRenderer wingR2;
    ModelRenderer wingL1;
    ModelRenderer wingL2;

    public APVModelButterfly()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78789_a(-1.0F, -1.0F, -2.0F, 2, 2, 2);
        this.head.func_78793_a(0.0F, 18.0F, -4.0F);
        this.head.func_78787_b(64, 32);
        this.body = new ModelRenderer(this, 0, 4);
        // Head and body share a pivot. The head spans z -2 to 0 and the body spans z 0 to 10, so
        // the head sits right in front of the body.
        this.body.func_78789_a(-1.0F, -1.0F, 0.0F, 2, 2, 10);
        this.body.func_78793_a(0.0F, 18.0F, -4.0F);
        this.body.func_78787_b(64, 32);
        this.antennaR = new ModelRenderer(this, 8, 0);
        this.antennaR.func_78789_a(-0.5F, -4.0F, -0.5F, 1, 4, 1);
        this.antennaR.func_78793_a(-1.0F, 17.0F, -5.0F);
        this.antennaR.func_78787_b(64, 32);
        // Tilts the antenna 0.6 on x and 0.3 on z. The left one uses -0.3 on z, so the pair splays
        // out to both sides.
        this.setRotation(this.antennaR, -0.6F, 0.0F, -0.3F);
        this.antennaL = new ModelRenderer(this, 8, 0);
        this.antennaL.func_78789_a(-0.5F, -4.0F, -0.5F, 1, 4, 1);
        this.antennaL.func_78793_a(1.0F, 17.0F, -5.0F);
        this.antennaL.func_78787_b(64, 32);
        this.antennaL.field_78809_i = true;
        this.setRotation(this.antennaL, -0.6F, 0.0F, 0.3F);
        this.wingR1 = new ModelRenderer(this, 24, 0);
        // Each wing has zero height, so it is a flat 12 by 8 sheet. The right wings reach toward
        // negative x from a pivot beside the body, and the left wings reach toward positive x.
        this.wingR1.func_78789_a(-12.0F, 0.0F, -6.0F, 12, 0, 8);
        this.wingR1.func_78793_a(-1.0F, 17.0F, -1.0F);
        this.wingR1.func_78787_b(64, 32);
        this.wingR2 = new ModelRenderer(this, 24, 10);
        this.wingR2.func_78789_a(-10.0F, 0.0F, 0.0F, 10, 0, 8);
        this.wingR2.func_78793_a(-1.0F, 17.0F, 1.0F);
        this.wingR2.func_78787_b(64, 32);
        this.wingL1 = new ModelRenderer(this, 24, 0);
        this.wingL1.field_78809_i = true;
        this.wingL1.func_78789_a(0.0F, 0.0F, -6.0F, 12, 0, 8);
        this.wingL1.func_78793_a(1.0F, 17.0F, -1.0F);
        this.wingL1.func_78787_b(64, 32);
        this.wingL2 = new ModelRenderer(this, 24, 10);
        this.wingL2.field_78809_i = true;
        this.wingL2.func_78789_a(0.0F, 0.0F, 0.0F, 10, 0, 8);
        this.wingL2.func_78793_a(1.0F, 17.0F, 1.0F);
        this.wingL2.func_78787_b(64, 32);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float rotationYaw, float rotationPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, rotationYaw, rotationPitch, scale);
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, rotationYaw, rotationPitch, scale);
        this.head.func_78785_a(scale);
        this.body.func_78785_a(scale);
        this.antennaR.func_78785_a(scale);
        this.antennaL.func_78785_a(scale);
        this.wingR1.func_78785_a(scale);
        this.wingR2.func_78785_a(scale);
        this.wingL1.func_78785_a(scale);
        this.wingL2.func_78785_a(scale);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Flaps the wings with the entity's age; the hind wings trail the fore wings a little.
     */
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float rotationYaw, float rotationPitch, float scale)
    {
        // The amplitude 0.3 pi swings each fore wing between about -0.94 and 0.94 on z, starting
        // at 0.94 when ageInTicks is 0. One full beat takes 2 pi / 1.3, about 4.8 ticks.
        this.wingR1.field_78808_h = MathHelper.func_76134_b(ageInTicks * 1.3F) * (float)Math.PI * 0.3F;
        // The 0.3 phase puts the hind wing 0.3 / 1.3, about 0.23 ticks, behind the fore wing.
        this.wingR2.field_78808_h = MathHelper.func_76134_b(ageInTicks * 1.3F - 0.3F) * (float)Math.PI * 0.3F;
        // The left wings extend the other way along x, so negating the angle makes both sides rise
        // and fall together.
        this.wingL1.field_78808_h = -this.wingR1.field_78808_h;
        this.wingL2.field_78808_h = -this.wingR2.field_78808_h;
    }
}
