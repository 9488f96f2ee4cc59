// Stand-in for the host class cpw.mods.fml.common.registry.GameRegistry (Minecraft 1.6.2 / Forge): only what the mod calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.IFuelHandler;
import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;

public class GameRegistry {
    public static final List<Block> blocks = new ArrayList<Block>();
    public static final List<ItemBlock> itemBlocks = new ArrayList<ItemBlock>();
    public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
    public static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();
    public static final List<BiomeGenBase> biomes = new ArrayList<BiomeGenBase>();
    /**
     * The recipes and smelting counters exist only in this stub. Forge's GameRegistry keeps no
     * such counters.
     */
    public static int recipes;
    public static int smelting;

    /**
     * The name argument is ignored here, whereas Forge stores it as the block's unique registry
     * name.
     */
    public static void registerBlock(Block block, String name) {
        blocks.add(block);
        itemBlocks.add(new ItemBlock(block.field_71990_ca - 256));
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        tileEntities.put(id, tileEntityClass);
        TileEntity.func_70306_a(tileEntityClass, id);
    }

    public static void registerFuelHandler(IFuelHandler handler) {
        fuelHandlers.add(handler);
    }

    // The furnace asks this for burn times: the largest value any handler gives.
    public static int getFuelValue(ItemStack stack) {
        int best = 0;
        for (IFuelHandler handler : fuelHandlers) {
            best = Math.max(best, handler.getBurnTime(stack));
        }
        return best;
    }

    public static void addBiome(BiomeGenBase biome) {
        biomes.add(biome);
    }

    public static void addRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_92103_a(output, params);
        recipes++;
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        CraftingManager.func_77594_a().func_77596_b(output, params);
        recipes++;
    }

    public static void addSmelting(int input, ItemStack output, float xp) {
        FurnaceRecipes.func_77602_a().func_77600_a(input, output, xp);
        smelting++;
    }
}
