// Stand-in for the host class cpw.mods.fml.relauncher.SideOnly (Minecraft 1.6.2 / Forge): only what the mod calls.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly {
    Side value();
}
