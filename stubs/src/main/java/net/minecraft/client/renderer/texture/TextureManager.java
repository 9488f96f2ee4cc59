// Stand-in for the host class net.minecraft.client.renderer.texture.TextureManager (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    // Looks the texture up on the classpath; a missing one is recorded in TextureMap.missing.
    public void func_110577_a(ResourceLocation location) {
        TextureMap.check(location);
    }
}
