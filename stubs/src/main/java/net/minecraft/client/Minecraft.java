// Stand-in for the host class net.minecraft.client.Minecraft (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.LanguageManager;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;

    public World field_71441_e;
    private final LanguageManager languageManager = new LanguageManager();
    private final TextureManager textureManager = new TextureManager();

    private Minecraft(World world) {
        field_71441_e = world;
    }

    // Called by the loader on the client: the game with its client world.
    public static synchronized void setup(World clientWorld) {
        instance = new Minecraft(clientWorld);
    }

    public static synchronized Minecraft func_71410_x() {
        if (instance == null) {
            instance = new Minecraft(new World(true));
        }
        return instance;
    }

    public LanguageManager func_135016_M() {
        return languageManager;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }
}
