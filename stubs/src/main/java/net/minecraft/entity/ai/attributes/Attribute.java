// Stand-in for the host class net.minecraft.entity.ai.attributes.Attribute (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.ai.attributes;

public class Attribute {
    private final String name;
    private final double defaultValue;

    public Attribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String func_111108_a() {
        return this.name;
    }

    public double func_111110_b() {
        return this.defaultValue;
    }
}
