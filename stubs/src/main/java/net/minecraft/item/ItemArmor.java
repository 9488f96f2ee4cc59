// Stand-in for the host class net.minecraft.item.ItemArmor (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.item;

public class ItemArmor extends Item {
    private final EnumArmorMaterial material;
    public final int field_77881_a;
    public final int field_77879_b;

    /**
     * renderIndex is dropped here, unlike Minecraft, which keeps it to pick the armor texture.
     */
    public ItemArmor(int id, EnumArmorMaterial material, int renderIndex, int armorType) {
        super(id);
        this.material = material;
        this.field_77881_a = armorType;
        this.field_77879_b = material.func_78044_b(armorType);
        this.func_77656_e(material.func_78046_a(armorType));
        this.field_77777_bU = 1;
    }

    public boolean func_82789_a(ItemStack stack, ItemStack material) {
        return this.material.func_82845_b() == material.field_77993_c || super.func_82789_a(stack, material);
    }
}
