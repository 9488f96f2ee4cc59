// Stand-in for the host class net.minecraft.client.renderer.entity.RenderLiving (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLiving extends Render {
    public ModelBase field_77045_g;
    public ModelBase renderPassModel;

    public RenderLiving(ModelBase model, float shadowSize) {
        field_77045_g = model;
        field_76989_e = shadowSize;
    }

    public void func_77042_a(ModelBase model) {
        renderPassModel = model;
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        func_77031_a((EntityLiving) entity, x, y, z, yaw, partialTicks);
    }

    // Binds the texture, scales, renders the main model and each extra pass the subclass asks for.
    public void func_77031_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
        func_110777_b(entity);
        func_77041_b(entity, partialTicks);
        float age = entity.field_70173_aa + partialTicks;
        // Limb swing, its amount and head yaw are always passed as zero, so limbs never swing; the
        // game takes these values from the entity.
        field_77045_g.func_78088_a(entity, 0.0F, 0.0F, age, 0.0F, entity.field_70125_A, 0.0625F);
        for (int pass = 0; pass < 4; pass++) {
            if (func_77032_a(entity, pass, partialTicks) > 0 && renderPassModel != null) {
                renderPassModel.func_78088_a(entity, 0.0F, 0.0F, age, 0.0F, entity.field_70125_A, 0.0625F);
            }
        }
    }

    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
    }

    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) {
        return -1;
    }
}
