// Stand-in for the host class net.minecraft.util.ResourceLocation (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    /**
     * Unlike the game's class, a null or empty domain is kept as given here instead of becoming
     * "minecraft".
     */
    public ResourceLocation(String domain, String path) {
        this.domain = domain;
        this.path = path;
    }

    public ResourceLocation(String location) {
        int i = location.indexOf(':');
        this.domain = i >= 0 ? location.substring(0, i) : "minecraft";
        this.path = i >= 0 ? location.substring(i + 1) : location;
    }

    public String func_110624_b() {
        return this.domain;
    }

    public String func_110623_a() {
        return this.path;
    }

    public boolean equals(Object o) {
        return o instanceof ResourceLocation && ((ResourceLocation) o).domain.equals(this.domain)
                && ((ResourceLocation) o).path.equals(this.path);
    }

    public int hashCode() {
        return 31 * this.domain.hashCode() + this.path.hashCode();
    }

    public String toString() {
        return this.domain + ":" + this.path;
    }
}
