// Stand-in for the host class net.minecraft.item.EnumAction (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.item;

public enum EnumAction {
    none, eat, drink
}
