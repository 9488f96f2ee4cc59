// Stand-in for the host class net.minecraft.entity.DataWatcher (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Map<Integer, Object> values = new HashMap<Integer, Object>();

    /**
     * Takes any id and any object, unlike the game, which rejects ids above 31 and value types it
     * cannot send.
     */
    public void func_75682_a(int id, Object value) {
        if (this.values.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        }
        this.values.put(id, value);
    }

    public byte func_75683_a(int id) {
        return ((Byte) this.values.get(id)).byteValue();
    }

    public int func_75679_c(int id) {
        return ((Integer) this.values.get(id)).intValue();
    }

    public String func_75681_e(int id) {
        return (String) this.values.get(id);
    }

    public void func_75692_b(int id, Object value) {
        if (!this.values.containsKey(id)) {
            throw new IllegalArgumentException("No watched object for " + id);
        }
        this.values.put(id, value);
    }
}
