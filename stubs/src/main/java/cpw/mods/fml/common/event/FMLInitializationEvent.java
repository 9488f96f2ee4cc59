// Stand-in for the host class cpw.mods.fml.common.event.FMLInitializationEvent (Minecraft 1.6.2 / Forge): only what the mod calls.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent extends FMLStateEvent {
}
