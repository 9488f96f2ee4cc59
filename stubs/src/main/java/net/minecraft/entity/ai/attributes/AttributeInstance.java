// Stand-in for the host class net.minecraft.entity.ai.attributes.AttributeInstance (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    public void func_111128_a(double value) {
        this.baseValue = value;
    }

    public void func_111121_a(AttributeModifier modifier) {
        // A modifier with an id already present replaces it here; the game throws
        // IllegalArgumentException.
        this.modifiers.put(modifier.func_111167_a(), modifier);
    }

    public void func_111124_b(AttributeModifier modifier) {
        this.modifiers.remove(modifier.func_111167_a());
    }

    /** Base, plus operation 0 amounts, times (1 + operation 1 amounts), times each (1 + operation 2 amount). */
    public double func_111126_e() {
        double v = this.baseValue;
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_111169_c() == 0) {
                v += m.func_111164_d();
            }
        }
        double r = v;
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_111169_c() == 1) {
                r += v * m.func_111164_d();
            }
        }
        for (AttributeModifier m : this.modifiers.values()) {
            if (m.func_111169_c() == 2) {
                r *= 1.0D + m.func_111164_d();
            }
        }
        // Unclamped here; the game bounds it by the attribute's range.
        return r;
    }
}
