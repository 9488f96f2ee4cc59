// Stand-in for the host class cpw.mods.fml.common.network.NetworkMod (Minecraft 1.6.2 / Forge): only what the mod calls.
package cpw.mods.fml.common.network;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NetworkMod {
    boolean clientSideRequired() default false;

    boolean serverSideRequired() default false;

    String[] channels() default {};

    Class<? extends IPacketHandler> packetHandler() default IPacketHandler.class;
}
