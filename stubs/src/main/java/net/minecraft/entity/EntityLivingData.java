// Stand-in for the host class net.minecraft.entity.EntityLivingData (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity;

public interface EntityLivingData {
}
