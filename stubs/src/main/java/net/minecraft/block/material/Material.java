// Stand-in for the host class net.minecraft.block.material.Material (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.block.material;

public class Material {
    public static final Material field_76249_a = new Material(false, false, false, true);
    public static final Material field_76247_b = new Material(true, true, false, false);
    public static final Material field_76248_c = new Material(true, true, false, false);
    public static final Material field_76245_d = new Material(true, true, false, false);
    public static final Material field_76246_e = new Material(true, true, false, false);
    public static final Material field_76244_g = new Material(false, false, true, true);
    public static final Material field_76256_h = new Material(false, false, true, true);
    public static final Material field_76257_i = new Material(true, true, false, false);
    public static final Material field_76254_j = new Material(false, false, false, false);
    public static final Material field_76255_k = new Material(false, false, false, true);
    public static final Material field_76250_n = new Material(false, false, false, true);
    public static final Material field_76251_o = new Material(true, true, false, false);
    public static final Material field_76265_p = new Material(false, false, false, false);
    public static final Material field_76264_q = new Material(true, true, false, false);
    public static final Material field_76262_s = new Material(true, true, false, false);
    public static final Material field_76261_t = new Material(false, false, false, false);
    public static final Material field_76266_z = new Material(true, true, false, false);
    public static final Material field_76237_B = new Material(false, false, false, false);

    private final boolean solid;
    private final boolean blocksMovement;
    private final boolean liquid;
    private final boolean replaceable;

    /**
     * Minecraft's Material also holds a map colour, flammability, tool requirement and piston
     * behaviour. This stub models only these four flags, fixed at construction.
     */
    public Material(boolean solid, boolean blocksMovement, boolean liquid, boolean replaceable) {
        this.solid = solid;
        this.blocksMovement = blocksMovement;
        this.liquid = liquid;
        this.replaceable = replaceable;
    }

    public boolean func_76220_a() {
        return this.solid;
    }

    public boolean func_76230_c() {
        return this.blocksMovement;
    }

    public boolean func_76224_d() {
        return this.liquid;
    }

    public boolean func_76222_j() {
        return this.replaceable;
    }
}
