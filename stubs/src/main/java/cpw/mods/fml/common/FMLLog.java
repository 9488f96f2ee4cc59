// Stand-in for the host class cpw.mods.fml.common.FMLLog (Minecraft 1.6.2 / Forge): only what the mod calls.
package cpw.mods.fml.common;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FMLLog {
    private static final Logger LOG = Logger.getLogger("ForgeModLoader");

    public static void log(Level level, Throwable ex, String format, Object... data) {
        LOG.log(level, String.format(format, data), ex);
    }
}
