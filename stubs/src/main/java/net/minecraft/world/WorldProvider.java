// Stand-in for the host class net.minecraft.world.WorldProvider (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world;

public class WorldProvider {
    /** True for the Nether. */
    public boolean field_76575_d;
}
