// Stand-in for the host class cpw.mods.fml.common.Loader (Minecraft 1.6.2 / Forge): only what the mod calls.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

// The program's start: loads one mod the way FML does and prints what it registered.
public class Loader {
    private static Object mod;
    private static boolean client;

    // Items that appeared in Item.field_77698_e while the mod loaded.
    public static final List<Item> items = new ArrayList<Item>();

    /**
     * FML's Loader has no such entry point; here the class runs as a program, taking the mod
     * class, the side and the config folder as arguments.
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 3) {
            System.err.println("usage: Loader <mod class> <client|server> <config folder>");
            System.exit(2);
        }
        load(args[0], args[1], new File(args[2]));
    }

    public static boolean isClient() {
        return client;
    }

    public static synchronized Object load(String modClass, String side, File configDir) throws Exception {
        if (mod != null) {
            return mod;
        }
        if (!side.equals("client") && !side.equals("server")) {
            throw new IllegalArgumentException("side must be client or server: " + side);
        }
        client = side.equals("client");
        Item[] before = Item.field_77698_e.clone();
        if (client) {
            // As in the game, the client exists before the mods load.
            Minecraft.setup(new World(true));
        }

        Class<?> c = Class.forName(modClass);
        Mod info = c.getAnnotation(Mod.class);
        if (info == null) {
            throw new IllegalArgumentException(modClass + " has no @Mod");
        }
        Object instance = c.getDeclaredConstructor().newInstance();

        for (Field f : c.getDeclaredFields()) {
            f.setAccessible(true);
            Object target = Modifier.isStatic(f.getModifiers()) ? null : instance;
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                String name = client ? proxy.clientSide() : proxy.serverSide();
                f.set(target, Class.forName(name).getDeclaredConstructor().newInstance());
            }
            if (f.isAnnotationPresent(Mod.Instance.class)) {
                f.set(target, instance);
            }
        }

        NetworkMod net = c.getAnnotation(NetworkMod.class);
        if (net != null && net.packetHandler() != IPacketHandler.class) {
            IPacketHandler handler = net.packetHandler().getDeclaredConstructor().newInstance();
            for (String channel : net.channels()) {
                NetworkRegistry.instance().registerChannel(handler, channel);
            }
        }

        File configFile = new File(configDir, info.modid() + ".cfg");
        // Only the pre-initialization and initialization events are sent here; FML also sends a
        // post-initialization event after these.
        call(c, instance, new FMLPreInitializationEvent(configFile));
        call(c, instance, new FMLInitializationEvent());

        for (int i = 0; i < Item.field_77698_e.length; i++) {
            Item item = Item.field_77698_e[i];
            if (item != null && item != before[i]) {
                items.add(item);
            }
        }

        if (client) {
            TextureMap blockIcons = new TextureMap(0);
            for (Block block : GameRegistry.blocks) {
                block.func_94332_a(blockIcons);
            }
            TextureMap itemIcons = new TextureMap(1);
            for (Item item : items) {
                item.func_94581_a(itemIcons);
            }
        }
        mod = instance;
        printSummary(info);
        return instance;
    }

    // Runs each @Mod.EventHandler method whose parameter is the event's type.
    private static void call(Class<?> c, Object instance, Object event) throws Exception {
        for (Method m : c.getDeclaredMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1
                    && m.getParameterTypes()[0] == event.getClass()) {
                m.setAccessible(true);
                try {
                    m.invoke(instance, event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof Exception) {
                        throw (Exception) e.getCause();
                    }
                    throw (Error) e.getCause();
                }
            }
        }
    }

    private static void printSummary(Mod info) {
        System.out.println("Loaded " + info.modid() + " (" + info.name() + " " + info.version() + ") on the "
                + (client ? "client" : "server"));
        System.out.println("  blocks:   " + GameRegistry.blocks.size());
        int blockItems = 0;
        for (Item item : items) {
            if (GameRegistry.itemBlocks.contains(item)) {
                blockItems++;
            }
        }
        System.out.println("  items:    " + (items.size() - blockItems) + " (+" + blockItems + " block items)");
        System.out.println("  entities: " + EntityRegistry.entities.size());
        System.out.println("  recipes:  " + GameRegistry.recipes);
        System.out.println("  smelting: " + GameRegistry.smelting);
        StringBuilder biomes = new StringBuilder();
        for (BiomeGenBase b : GameRegistry.biomes) {
            biomes.append(biomes.length() == 0 ? "" : ", ").append(b.field_76791_y).append(" (id ").append(b.field_76756_M).append(")");
        }
        System.out.println("  biome:    " + (biomes.length() == 0 ? "none added to world generation" : biomes));
        if (client) {
            System.out.println("  missing textures: " + TextureMap.missing.size());
            for (String s : TextureMap.missing) {
                System.out.println("    " + s);
            }
        } else {
            System.out.println("  missing textures: not checked on a server");
        }
    }
}
