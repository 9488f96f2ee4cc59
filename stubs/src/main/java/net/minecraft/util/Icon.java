// Stand-in for the host class net.minecraft.util.Icon (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

public interface Icon {
}
