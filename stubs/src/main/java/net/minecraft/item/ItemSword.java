// Stand-in for the host class net.minecraft.item.ItemSword (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.World;

public class ItemSword extends Item {
    private final float damage;
    private final EnumToolMaterial material;

    public ItemSword(int id, EnumToolMaterial material) {
        super(id);
        this.material = material;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.damage = 4.0F + material.func_78000_c();
    }

    public float func_77638_a(ItemStack stack, Block block) {
        // This stub gives 1.5 for every block other than cobweb; Minecraft gives 1.5 only to
        // plant-like materials and 1.0 to the rest.
        return block == Block.field_71955_W ? 15.0F : 1.5F;
    }

    public boolean func_77641_a(Block block) {
        return block == Block.field_71955_W;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }

    public boolean func_77660_a(ItemStack stack, World world, int blockId, int x, int y, int z, EntityLivingBase entity) {
        // This stub adds damage for every block, while Minecraft adds none for blocks of zero
        // hardness.
        stack.func_77972_a(2, entity);
        return true;
    }

    public boolean func_77662_d() {
        return true;
    }

    public int func_77619_b() {
        return this.material.func_77995_e();
    }

    public String func_77825_f() {
        return this.material.toString();
    }

    public boolean func_82789_a(ItemStack stack, ItemStack material) {
        return this.material.func_82844_f() == material.field_77993_c || super.func_82789_a(stack, material);
    }

    public Multimap func_111205_h() {
        Multimap map = super.func_111205_h();
        map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.damage, 0));
        return map;
    }
}
