// Stand-in for the host class net.minecraft.client.model.ModelZombie (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelZombie extends ModelBiped {
    public ModelZombie(float grow, float yOffset, int textureWidth, int textureHeight) {
        super(grow, yOffset, textureWidth, textureHeight);
    }

    // Arms held out in front.
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        field_78112_f.field_78795_f = -((float) Math.PI / 2F);
        field_78113_g.field_78795_f = -((float) Math.PI / 2F);
    }
}
