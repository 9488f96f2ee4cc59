// Stand-in for the host class net.minecraft.client.gui.FontRenderer (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    // Every string drawn, so a caller can read a screen's text.
    public final List<String> drawn = new ArrayList<String>();

    public int func_78276_b(String text, int x, int y, int color) {
        drawn.add(text);
        return x + text.length() * 6;
    }
}
