// Stand-in for the host class net.minecraft.client.renderer.entity.RenderSnowball (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

// Draws an entity as its item's sprite.
public class RenderSnowball extends Render {
    public RenderSnowball(Item item) {
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return TextureMap.field_110576_c;
    }
}
