// Stand-in for the host class net.minecraft.world.WorldType (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world;

public class WorldType {
    public static final WorldType field_77137_b = new WorldType("default");
    public static final WorldType field_77138_c = new WorldType("flat");

    public final String name;

    private WorldType(String name) {
        this.name = name;
    }
}
