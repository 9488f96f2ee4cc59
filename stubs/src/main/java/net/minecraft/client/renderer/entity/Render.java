// Stand-in for the host class net.minecraft.client.renderer.entity.Render (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
    public float field_76989_e;
    // The texture bound last, so a caller can see what a draw used.
    public ResourceLocation boundTexture;

    // Draws nothing but binds the entity's texture; subclasses add their model.
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        func_110777_b(entity);
    }

    protected abstract ResourceLocation func_110775_a(Entity entity);

    protected void func_110777_b(Entity entity) {
        func_110776_a(func_110775_a(entity));
    }

    // Looks the texture up on the classpath like an icon; the block and item atlases are always there.
    protected void func_110776_a(ResourceLocation location) {
        boundTexture = location;
        if (location != TextureMap.field_110575_b && location != TextureMap.field_110576_c) {
            TextureMap.check(location);
        }
    }
}
