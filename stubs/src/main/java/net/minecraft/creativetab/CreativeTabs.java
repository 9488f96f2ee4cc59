// Stand-in for the host class net.minecraft.creativetab.CreativeTabs (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.creativetab;

import java.util.List;
import net.minecraft.item.Item;
import net.minecraft.util.StatCollector;

public class CreativeTabs {
    /**
     * Starts empty, so the tools tab made below gets index 0 and mod tabs follow it. In the game,
     * the built-in tabs fill the first places.
     */
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
    public static final CreativeTabs field_78040_i = new CreativeTabs("tools");

    public final int field_78033_n;
    public final String field_78034_o;

    public CreativeTabs(String label) {
        synchronized (CreativeTabs.class) {
            CreativeTabs[] tabs = new CreativeTabs[field_78032_a.length + 1];
            System.arraycopy(field_78032_a, 0, tabs, 0, field_78032_a.length);
            this.field_78033_n = field_78032_a.length;
            tabs[this.field_78033_n] = this;
            field_78032_a = tabs;
        }
        this.field_78034_o = label;
    }

    public String func_78013_b() {
        return this.field_78034_o;
    }

    public String func_78024_c() {
        return StatCollector.func_74838_a("itemGroup." + this.field_78034_o);
    }

    public int func_78012_e() {
        return 1;
    }

    // Fills the list with the sub-items of every item on this tab.
    public void func_78018_a(List list) {
        for (Item item : Item.field_77698_e) {
            if (item != null && item.func_77640_w() == this) {
                item.func_77633_a(item.field_77779_bT, this, list);
            }
        }
    }
}
