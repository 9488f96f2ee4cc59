// Stand-in for the host class net.minecraft.tileentity.TileEntity (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
    /** Save name per class, filled by GameRegistry.registerTileEntity. */
    public static final Map<Class, String> classToName = new HashMap<Class, String>();

    public World field_70331_k;
    public int field_70329_l;
    public int field_70330_m;
    public int field_70327_n;

    public static void func_70306_a(Class cls, String name) {
        // A name given twice is accepted here; the game throws on a duplicate name.
        classToName.put(cls, name);
    }

    public void func_70307_a(NBTTagCompound tag) {
        this.field_70329_l = tag.func_74762_e("x");
        this.field_70330_m = tag.func_74762_e("y");
        this.field_70327_n = tag.func_74762_e("z");
    }

    public void func_70310_b(NBTTagCompound tag) {
        String name = classToName.get(this.getClass());
        if (name == null) {
            throw new RuntimeException("no registered name for " + this.getClass());
        }
        tag.func_74778_a("id", name);
        tag.func_74768_a("x", this.field_70329_l);
        tag.func_74768_a("y", this.field_70330_m);
        tag.func_74768_a("z", this.field_70327_n);
    }

    public void func_70316_g() {
    }

    /**
     * Empty here; the game marks the chunk as changed.
     */
    public void func_70296_d() {
    }
}
