// Stand-in for the host class net.minecraft.client.resources.LanguageManager (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.resources;

public class LanguageManager {
    // The language chosen in the options; a caller may set another.
    public Language current = new Language("en_US");

    public Language func_135041_c() {
        return current;
    }
}
