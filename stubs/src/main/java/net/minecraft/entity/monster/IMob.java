// Stand-in for the host class net.minecraft.entity.monster.IMob (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraft.entity.monster;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;

public interface IMob {
    IEntitySelector field_82192_a = new IEntitySelector() {
        public boolean func_82704_a(Entity entity) {
            return entity instanceof IMob;
        }
    };
}
