// Stand-in for the host class net.minecraft.client.renderer.texture.IconRegister (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.Icon;

public interface IconRegister {
    Icon func_94245_a(String name);
}
