// Stand-in for the host class net.minecraft.client.resources.Language (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client.resources;

public class Language {
    private final String code;

    public Language(String code) {
        this.code = code;
    }

    public String func_135034_a() {
        return code;
    }
}
