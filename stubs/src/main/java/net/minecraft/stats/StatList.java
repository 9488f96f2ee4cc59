// Stand-in for the host class net.minecraft.stats.StatList (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.stats;

/** Statistics are not kept (EntityPlayer.func_71064_a ignores them), so the entries stay empty. */
public class StatList {
    public static final StatBase[] field_75934_C = new StatBase[4096];
}
