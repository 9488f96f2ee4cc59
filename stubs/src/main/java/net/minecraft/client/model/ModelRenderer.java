// Stand-in for the host class net.minecraft.client.model.ModelRenderer (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public boolean field_78807_k;
    public List field_78804_l = new ArrayList();
    public List field_78805_m;
    public float field_82906_o;
    public float field_82908_p;
    public float field_82907_q;
    public int textureOffsetX;
    public int textureOffsetY;
    public float textureWidth;
    public float textureHeight;

    public ModelRenderer(ModelBase model) {
        textureWidth = model.field_78090_t;
        textureHeight = model.field_78089_u;
    }

    public ModelRenderer(ModelBase model, int textureX, int textureY) {
        this(model);
        func_78784_a(textureX, textureY);
    }

    public ModelRenderer func_78784_a(int x, int y) {
        textureOffsetX = x;
        textureOffsetY = y;
        return this;
    }

    public ModelRenderer func_78787_b(int width, int height) {
        textureWidth = width;
        textureHeight = height;
        return this;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, width, height, depth, 0.0F));
        return this;
    }

    public void func_78790_a(float x, float y, float z, int width, int height, int depth, float grow) {
        field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, width, height, depth, grow));
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public void func_78792_a(ModelRenderer child) {
        if (field_78805_m == null) {
            field_78805_m = new ArrayList();
        }
        field_78805_m.add(child);
    }

    // Draws nothing; visits the children as the game would.
    public void func_78785_a(float scale) {
        // Boxes in field_78804_l are never drawn, and no rotation or offset is applied here. The
        // game compiles and draws them before visiting the children.
        if (field_78807_k || !field_78806_j || field_78805_m == null) {
            return;
        }
        for (Object child : field_78805_m) {
            ((ModelRenderer) child).func_78785_a(scale);
        }
    }
}
