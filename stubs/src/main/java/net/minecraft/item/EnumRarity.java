// Stand-in for the host class net.minecraft.item.EnumRarity (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.item;

public enum EnumRarity {
    common, rare
}
