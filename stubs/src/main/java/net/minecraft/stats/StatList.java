// Stand-in for the host class net.minecraft.stats.StatList (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.stats;

public class StatList {
    public static final StatBase[] field_75934_C = new StatBase[4096];

    static {
        for (int i = 0; i < field_75934_C.length; ++i) {
            field_75934_C[i] = new StatBase("stat.mineBlock." + i);
        }
    }
}
