// Stand-in for the host class net.minecraft.world.biome.SpawnListEntry (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.world.biome;

public class SpawnListEntry {
    public int field_76292_a;
    public Class field_76300_b;
    public int field_76301_c;
    public int field_76299_d;

    public SpawnListEntry(Class entityClass, int weight, int min, int max) {
        this.field_76300_b = entityClass;
        this.field_76292_a = weight;
        this.field_76301_c = min;
        this.field_76299_d = max;
    }

    public String toString() {
        return this.field_76300_b.getSimpleName() + "*" + this.field_76292_a + "{" + this.field_76301_c + "-" + this.field_76299_d + "}";
    }
}
