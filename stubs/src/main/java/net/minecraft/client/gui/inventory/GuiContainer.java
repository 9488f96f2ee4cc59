// Stand-in for the host class net.minecraft.client.gui.inventory.GuiContainer (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public Container field_74193_d;
    public int field_74194_b = 176;
    public int field_74195_c = 166;

    public GuiContainer(Container container) {
        field_74193_d = container;
    }

    // Draws nothing itself: runs the screen's background and foreground layers.
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_74185_a(partialTicks, mouseX, mouseY);
        func_74189_g(mouseX, mouseY);
    }

    protected void func_74189_g(int mouseX, int mouseY) {
    }

    protected abstract void func_74185_a(float partialTicks, int mouseX, int mouseY);
}
