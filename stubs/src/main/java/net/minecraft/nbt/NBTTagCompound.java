// Stand-in for the host class net.minecraft.nbt.NBTTagCompound (Minecraft 1.6.2 / Forge): only what the mod calls.
// Values are kept in a map; primitive values are stored boxed, nested compounds and lists as themselves.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    public final Map<String, Object> map = new LinkedHashMap<String, Object>();

    public NBTTagCompound() {
    }

    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> e : this.map.entrySet()) {
            Object v = e.getValue();
            copy.map.put(e.getKey(), v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v);
        }
        return copy;
    }

    public boolean equals(Object o) {
        return o instanceof NBTTagCompound && this.map.equals(((NBTTagCompound) o).map);
    }

    public int hashCode() {
        return this.map.hashCode();
    }

    public boolean func_74764_b(String key) {
        return this.map.containsKey(key);
    }

    public void func_74782_a(String key, NBTBase tag) {
        this.map.put(key, tag);
    }

    public void func_74774_a(String key, byte value) {
        this.map.put(key, Byte.valueOf(value));
    }

    public void func_74777_a(String key, short value) {
        this.map.put(key, Short.valueOf(value));
    }

    public void func_74768_a(String key, int value) {
        this.map.put(key, Integer.valueOf(value));
    }

    public void func_74757_a(String key, boolean value) {
        this.func_74774_a(key, (byte) (value ? 1 : 0));
    }

    public void func_74776_a(String key, float value) {
        this.map.put(key, Float.valueOf(value));
    }

    public void func_74780_a(String key, double value) {
        this.map.put(key, Double.valueOf(value));
    }

    public void func_74778_a(String key, String value) {
        this.map.put(key, value);
    }

    private Number number(String key) {
        Object v = this.map.get(key);
        // A missing key gives 0 as in the game, but here a value of another type is converted (a
        // stored byte 3 reads back as int 3, a string as 0), where the game's getters fail with a
        // cast error.
        return v instanceof Number ? (Number) v : Integer.valueOf(0);
    }

    public byte func_74771_c(String key) {
        return this.number(key).byteValue();
    }

    public short func_74765_d(String key) {
        return this.number(key).shortValue();
    }

    public int func_74762_e(String key) {
        return this.number(key).intValue();
    }

    public float func_74760_g(String key) {
        return this.number(key).floatValue();
    }

    public double func_74769_h(String key) {
        return this.number(key).doubleValue();
    }

    public boolean func_74767_n(String key) {
        return this.func_74771_c(key) != 0;
    }

    public String func_74779_i(String key) {
        Object v = this.map.get(key);
        return v instanceof String ? (String) v : "";
    }

    public NBTTagCompound func_74775_l(String key) {
        Object v = this.map.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    public NBTTagList func_74761_m(String key) {
        Object v = this.map.get(key);
        return v instanceof NBTTagList ? (NBTTagList) v : new NBTTagList();
    }
}
