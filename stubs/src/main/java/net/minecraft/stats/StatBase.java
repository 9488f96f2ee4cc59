// Stand-in for the host class net.minecraft.stats.StatBase (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.stats;

public class StatBase {
    public final String field_75975_e;

    public StatBase(String id) {
        this.field_75975_e = id;
    }

    public String toString() {
        return this.field_75975_e;
    }
}
