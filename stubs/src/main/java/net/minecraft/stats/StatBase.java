// Stand-in for the host class net.minecraft.stats.StatBase (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.stats;

public class StatBase {
}
