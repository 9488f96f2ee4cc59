// Stand-in for the host class net.minecraft.util.RegistryDefaulted (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistryDefaulted {
    public final Map<Object, Object> map = new HashMap<Object, Object>();
    private final Object defaultObject;

    public RegistryDefaulted(Object defaultObject) {
        this.defaultObject = defaultObject;
    }

    public void func_82595_a(Object key, Object value) {
        this.map.put(key, value);
    }

    public Object func_82594_a(Object key) {
        Object o = this.map.get(key);
        return o == null ? this.defaultObject : o;
    }
}
