// Stand-in for the host class net.minecraft.client.gui.inventory.GuiContainer (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public int field_74194_b = 176;
    public int field_74195_c = 166;

    public GuiContainer(Container container) {
    }

    protected void func_74189_g(int mouseX, int mouseY) {
    }

    protected abstract void func_74185_a(float partialTicks, int mouseX, int mouseY);
}
