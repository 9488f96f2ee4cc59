// Stand-in for the host class net.minecraft.util.EnumMovingObjectType (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

public enum EnumMovingObjectType {
    TILE, ENTITY
}
