// Stand-in for the host class net.minecraft.client.renderer.Tessellator (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.renderer;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();
}
