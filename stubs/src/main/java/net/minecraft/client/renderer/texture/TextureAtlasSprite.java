// Stand-in for the host class net.minecraft.client.renderer.texture.TextureAtlasSprite (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.Icon;

public class TextureAtlasSprite implements Icon {
    public final String name;

    public TextureAtlasSprite(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }
}
