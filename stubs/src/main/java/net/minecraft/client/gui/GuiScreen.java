// Stand-in for the host class net.minecraft.client.gui.GuiScreen (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public Minecraft field_73882_e = Minecraft.func_71410_x();
    public FontRenderer field_73886_k = new FontRenderer();
    public int field_73880_f = 427;
    public int field_73881_g = 240;

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
    }
}
