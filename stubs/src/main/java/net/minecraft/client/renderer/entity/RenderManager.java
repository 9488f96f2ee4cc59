// Stand-in for the host class net.minecraft.client.renderer.entity.RenderManager (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.renderer.entity;

import cpw.mods.fml.client.registry.RenderingRegistry;
import net.minecraft.entity.Entity;

public class RenderManager {
    public static final RenderManager field_78727_a = new RenderManager();

    // The renderer registered for the entity's class or its nearest superclass.
    public Render func_78713_a(Entity entity) {
        for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
            Render render = RenderingRegistry.renderers.get(c);
            if (render != null) {
                return render;
            }
        }
        return null;
    }

    public void func_78719_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        Render render = func_78713_a(entity);
        if (render != null) {
            render.func_76986_a(entity, x, y, z, yaw, partialTicks);
        }
    }
}
