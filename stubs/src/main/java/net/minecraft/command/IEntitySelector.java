// Stand-in for the host class net.minecraft.command.IEntitySelector (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public interface IEntitySelector {
    boolean func_82704_a(Entity entity);
}
