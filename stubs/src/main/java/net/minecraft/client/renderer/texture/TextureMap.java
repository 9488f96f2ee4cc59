// Stand-in for the host class net.minecraft.client.renderer.texture.TextureMap (Minecraft 1.6.2 / Forge): only what the mod calls.
// Icons are looked up as classpath resources; every name not found is recorded in `missing`.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.Icon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IconRegister {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");
    public static final List<String> missing = Collections.synchronizedList(new ArrayList<String>());
    private final int type;
    private final Map<String, Icon> icons = new HashMap<String, Icon>();

    public TextureMap(int type) {
        this.type = type;
    }

    /**
     * The game only registers the sprite here and loads its file later, when stitching the atlas.
     * This stub checks the file at once, records a missing one, and still returns a plain named
     * sprite.
     */
    public Icon func_94245_a(String name) {
        Icon icon = this.icons.get(name);
        if (icon == null) {
            ResourceLocation loc = new ResourceLocation(name);
            String path = "textures/" + (this.type == 0 ? "blocks" : "items") + "/" + loc.func_110623_a() + ".png";
            if (!exists(new ResourceLocation(loc.func_110624_b(), path))) {
                record(name);
            }
            icon = new TextureAtlasSprite(name);
            this.icons.put(name, icon);
        }
        return icon;
    }

    // True when assets/<domain>/<path> is on the classpath; otherwise records "domain:path" as missing.
    public static boolean check(ResourceLocation loc) {
        if (loc.func_110623_a().startsWith("textures/atlas/")) {
            return true;
        }
        if (exists(loc)) {
            return true;
        }
        record(loc.toString());
        return false;
    }

    private static boolean exists(ResourceLocation loc) {
        String res = "assets/" + loc.func_110624_b() + "/" + loc.func_110623_a();
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) {
            cl = TextureMap.class.getClassLoader();
        }
        return cl.getResource(res) != null;
    }

    private static void record(String name) {
        synchronized (missing) {
            if (!missing.contains(name)) {
                missing.add(name);
            }
        }
    }
}
