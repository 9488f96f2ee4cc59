// Stand-in for the host class net.minecraft.entity.ai.attributes.AttributeModifier (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;

    /**
     * Unlike the game, empty names and operations beyond 0–2 pass unchecked.
     */
    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID func_111167_a() {
        return this.id;
    }

    public int func_111169_c() {
        return this.operation;
    }

    public double func_111164_d() {
        return this.amount;
    }
}
