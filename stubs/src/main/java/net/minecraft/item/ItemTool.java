// Stand-in for the host class net.minecraft.item.ItemTool (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.World;

public class ItemTool extends Item {
    private final Block[] effective;
    protected float field_77864_a;
    protected float field_77865_bY;
    protected EnumToolMaterial field_77862_b;

    public ItemTool(int id, float damage, EnumToolMaterial material, Block[] effective) {
        super(id);
        this.field_77862_b = material;
        this.effective = effective;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.field_77864_a = material.func_77998_b();
        this.field_77865_bY = damage + material.func_78000_c();
    }

    public float func_77638_a(ItemStack stack, Block block) {
        for (Block b : this.effective) {
            if (b == block) {
                return this.field_77864_a;
            }
        }
        return 1.0F;
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        stack.func_77972_a(2, attacker);
        return true;
    }

    public boolean func_77660_a(ItemStack stack, World world, int blockId, int x, int y, int z, EntityLivingBase entity) {
        // This stub adds damage for every block, while Minecraft adds none for blocks of zero
        // hardness.
        stack.func_77972_a(1, entity);
        return true;
    }

    public boolean func_77662_d() {
        return true;
    }

    public int func_77619_b() {
        return this.field_77862_b.func_77995_e();
    }

    public String func_77861_e() {
        return this.field_77862_b.toString();
    }

    public boolean func_82789_a(ItemStack stack, ItemStack material) {
        return this.field_77862_b.func_82844_f() == material.field_77993_c || super.func_82789_a(stack, material);
    }

    public Multimap func_111205_h() {
        Multimap map = super.func_111205_h();
        map.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                new AttributeModifier(field_111210_e, "Tool modifier", (double) this.field_77865_bY, 0));
        return map;
    }
}
