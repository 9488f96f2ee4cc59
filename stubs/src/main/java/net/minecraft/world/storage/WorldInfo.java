// Stand-in for the host class net.minecraft.world.storage.WorldInfo (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world.storage;

import net.minecraft.world.WorldType;

public class WorldInfo {
    public WorldType terrainType = WorldType.field_77137_b;

    public WorldType func_76067_t() {
        return this.terrainType;
    }
}
