// Stand-in for the host class net.minecraft.client.model.ModelBiped (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_78114_d;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_78112_f;
    public ModelRenderer field_78113_g;
    public ModelRenderer field_78123_h;
    public ModelRenderer field_78124_i;
    public int field_78119_l;
    public int field_78120_m;
    public boolean field_78117_n;
    public boolean field_78118_o;

    public ModelBiped() {
        this(0.0F, 0.0F, 64, 32);
    }

    public ModelBiped(float grow, float yOffset, int textureWidth, int textureHeight) {
        field_78090_t = textureWidth;
        field_78089_u = textureHeight;
        field_78116_c = part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, grow, 0.0F, yOffset);
        field_78114_d = part(32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, grow + 0.5F, 0.0F, yOffset);
        field_78115_e = part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, grow, 0.0F, yOffset);
        field_78112_f = part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, grow, -5.0F, 2.0F + yOffset);
        field_78113_g = part(40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, grow, 5.0F, 2.0F + yOffset);
        field_78113_g.field_78809_i = true;
        field_78123_h = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, grow, -1.9F, 12.0F + yOffset);
        field_78124_i = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, grow, 1.9F, 12.0F + yOffset);
        field_78124_i.field_78809_i = true;
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float grow, float px, float py) {
        ModelRenderer r = new ModelRenderer(this, u, v);
        r.func_78790_a(x, y, z, w, h, d, grow);
        r.func_78793_a(px, py, 0.0F);
        return r;
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        field_78116_c.func_78785_a(scale);
        field_78115_e.func_78785_a(scale);
        field_78112_f.func_78785_a(scale);
        field_78113_g.func_78785_a(scale);
        field_78123_h.func_78785_a(scale);
        field_78124_i.func_78785_a(scale);
        field_78114_d.func_78785_a(scale);
    }

    /**
     * Only head look and limb swing are set here. Unlike the game's ModelBiped, this stub ignores
     * ageInTicks arm sway and the held-item, sneak, bow-aim and riding fields, so poses that
     * depend on them never show.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        field_78116_c.field_78796_g = netHeadYaw / 57.295776F;
        field_78116_c.field_78795_f = headPitch / 57.295776F;
        field_78114_d.field_78796_g = field_78116_c.field_78796_g;
        field_78114_d.field_78795_f = field_78116_c.field_78795_f;
        field_78112_f.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        field_78113_g.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        field_78123_h.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        field_78124_i.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
    }
}
