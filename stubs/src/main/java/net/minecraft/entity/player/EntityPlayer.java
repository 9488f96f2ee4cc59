// Stand-in for the host class net.minecraft.entity.player.EntityPlayer (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.ai.attributes.AttributeInstance;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerDestroyItemEvent;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public FoodStats field_71100_bB = new FoodStats();
    public String field_71092_bJ;
    public int field_71093_bK;
    public ItemStack field_71074_e;
    public int field_71072_f;
    public Container field_71070_bA;
    public final List<String> chat = new ArrayList<String>();
    /** A copy of the held stack whose attack modifiers are on the player's attribute. */
    private ItemStack appliedStack;

    public EntityPlayer(World world, String name) {
        super(world);
        this.field_71092_bJ = name;
    }

    /** A player's own attack damage is 1. */
    protected void func_110147_ax() {
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    public FoodStats func_71024_bL() {
        return this.field_71100_bB;
    }

    public ItemStack func_71045_bC() {
        return this.field_71071_by.func_70448_g();
    }

    public void func_71035_c(String message) {
        this.chat.add(message);
    }

    /** Statistics are not kept. */
    public void func_71064_a(StatBase stat, int amount) {
    }

    public EntityItem func_71021_b(ItemStack stack) {
        return this.func_70099_a(stack, 1.3F);
    }

    public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack) {
        return true;
    }

    public void func_71038_i() {
    }

    public boolean func_71043_e(boolean always) {
        return (always || this.field_71100_bB.func_75121_c()) && !this.field_71075_bZ.field_75098_d;
    }

    // Removes the held stack and posts PlayerDestroyItemEvent for it.
    public void func_71028_bD() {
        ItemStack original = this.func_71045_bC();
        this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, null);
        if (original != null) {
            MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(this, original));
        }
    }

    public void func_71008_a(ItemStack stack, int duration) {
        if (stack != this.field_71074_e) {
            this.field_71074_e = stack;
            this.field_71072_f = duration;
        }
    }

    // The item in use counts down while held; at 0 its func_77654_b (onEaten) runs and the result replaces it.
    public void func_70071_h_() {
        // As the host does on the server's tick when the held stack has changed (item, size, damage or NBT):
        // the old stack's attack modifiers come off the player's attribute and the new one's go on.
        ItemStack held = this.func_71045_bC();
        if (!this.field_70170_p.field_72995_K && !ItemStack.func_77989_b(held, this.appliedStack)) {
            AttributeInstance attack = this.func_110148_a(SharedMonsterAttributes.field_111264_e);
            String name = SharedMonsterAttributes.field_111264_e.func_111108_a();
            if (this.appliedStack != null && this.appliedStack.func_77973_b() != null) {
                for (Object o : this.appliedStack.func_77973_b().func_111205_h().get(name)) {
                    attack.func_111124_b((AttributeModifier) o);
                }
            }
            if (held != null && held.func_77973_b() != null) {
                for (Object o : held.func_77973_b().func_111205_h().get(name)) {
                    attack.func_111121_a((AttributeModifier) o);
                }
            }
            this.appliedStack = held == null ? null : held.func_77946_l();
        }
        if (this.field_71074_e != null) {
            if (this.field_71074_e == this.func_71045_bC()) {
                if (--this.field_71072_f <= 0) {
                    this.func_71036_o();
                }
            } else {
                this.field_71074_e = null;
                this.field_71072_f = 0;
            }
        }
        super.func_70071_h_();
    }

    // Entities the player touches get func_70100_b_ (onCollideWithPlayer), e.g. a needle stuck in the ground.
    public void func_70636_d() {
        super.func_70636_d();
        // The inventory's stacks get their item's onUpdate each tick (slot, and whether it is the held one).
        for (int i = 0; i < this.field_71071_by.field_70462_a.length; i++) {
            ItemStack s = this.field_71071_by.field_70462_a[i];
            if (s != null && s.func_77973_b() != null) {
                s.func_77973_b().func_77663_a(s, this.field_70170_p, this, i, i == this.field_71071_by.field_70461_c);
            }
        }
        if (!this.field_70170_p.field_72995_K && this.func_110143_aJ() > 0.0F) {
            for (Object o : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D))) {
                Entity e = (Entity) o;
                if (!e.field_70128_L) {
                    e.func_70100_b_(this);
                }
            }
        }
    }

    public void func_71036_o() {
        ItemStack using = this.field_71074_e;
        if (using != null) {
            ItemStack result = using.func_77973_b().func_77654_b(using, this.field_70170_p, this);
            this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, result != null && result.field_77994_a > 0 ? result : null);
            this.field_71074_e = null;
            this.field_71072_f = 0;
        }
    }

    // Right click with the held stack as the host does: the returned stack replaces it; an emptied one is destroyed.
    public ItemStack useCurrentItem() {
        ItemStack stack = this.func_71045_bC();
        if (stack == null || stack.func_77973_b() == null) {
            return null;
        }
        int size = stack.field_77994_a;
        ItemStack result = stack.func_77973_b().func_77659_a(stack, this.field_70170_p, this);
        if (result != stack || result.field_77994_a != size) {
            this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, result);
            if (result != null && result.field_77994_a == 0) {
                this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, null);
                MinecraftForge.EVENT_BUS.post(new PlayerDestroyItemEvent(this, result));
            }
        }
        return result;
    }

    // Hits with the player's attack-damage attribute as it stands after onLeftClickEntity (the held stack's
    // modifiers are put on by the tick, not at the hit); the item then takes its hit damage.
    public void func_71059_n(Entity target) {
        ItemStack held = this.func_71045_bC();
        if (held != null && held.func_77973_b() != null && held.func_77973_b().onLeftClickEntity(held, this, target)) {
            return;
        }
        float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        this.func_130011_c(target);
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && held != null && target instanceof EntityLivingBase) {
            held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
            if (held.field_77994_a <= 0) {
                this.func_71028_bD();
            }
        }
    }

    // Opens the container the mod's registered handler gives (the mod opens it on the server only).
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.instance().getGuiHandler(mod);
        Object element = handler == null ? null : handler.getServerGuiElement(id, this, world, x, y, z);
        if (element instanceof Container) {
            this.field_71070_bA = (Container) element;
        }
    }
}
