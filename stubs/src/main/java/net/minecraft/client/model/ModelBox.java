// Stand-in for the host class net.minecraft.client.model.ModelBox (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.client.renderer.Tessellator;

public class ModelBox {
    public final float x;
    public final float y;
    public final float z;
    public final int width;
    public final int height;
    public final int depth;
    public final float grow;
    public final int textureX;
    public final int textureY;

    public ModelBox(ModelRenderer renderer, int textureX, int textureY, float x, float y, float z, int width, int height, int depth, float grow) {
        this.textureX = textureX;
        this.textureY = textureY;
        this.x = x;
        this.y = y;
        this.z = z;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.grow = grow;
    }

    /**
     * Draws nothing, unlike the game's ModelBox, which draws its six faces through the
     * tessellator.
     */
    public void func_78245_a(Tessellator tessellator, float scale) {
    }
}
