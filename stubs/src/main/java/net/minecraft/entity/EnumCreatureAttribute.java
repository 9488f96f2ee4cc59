// Stand-in for the host class net.minecraft.entity.EnumCreatureAttribute (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
    UNDEFINED,
    UNDEAD,
    ARTHROPOD
}
