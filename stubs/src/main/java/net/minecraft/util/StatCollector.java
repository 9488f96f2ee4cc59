// Stand-in for the host class net.minecraft.util.StatCollector (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

public class StatCollector {
    // No language files are loaded: a key translates to itself.
    public static String func_74838_a(String key) {
        return key;
    }
}
