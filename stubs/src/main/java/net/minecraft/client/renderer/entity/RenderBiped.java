// Stand-in for the host class net.minecraft.client.renderer.entity.RenderBiped (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBiped extends RenderLiving {
    private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");

    public RenderBiped(ModelBiped model, float shadowSize) {
        super(model, shadowSize);
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return STEVE;
    }
}
