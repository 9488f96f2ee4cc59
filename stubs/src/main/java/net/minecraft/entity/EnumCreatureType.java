// Stand-in for the host class net.minecraft.entity.EnumCreatureType (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity;

public enum EnumCreatureType {
    monster,
    creature,
    ambient,
    waterCreature
}
