// Stand-in for the host class net.minecraftforge.event.terraingen.DecorateBiomeEvent (Minecraft 1.6.2 / Forge): only what the mod calls.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraftforge.event.Event;

public class DecorateBiomeEvent extends Event {
    public final World world;
    public final Random rand;
    public final int chunkX;
    public final int chunkZ;

    public DecorateBiomeEvent(World world, Random rand, int chunkX, int chunkZ) {
        this.world = world;
        this.rand = rand;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public static class Pre extends DecorateBiomeEvent {
        public Pre(World world, Random rand, int chunkX, int chunkZ) {
            super(world, rand, chunkX, chunkZ);
        }
    }

    public static class Post extends DecorateBiomeEvent {
        public Post(World world, Random rand, int chunkX, int chunkZ) {
            super(world, rand, chunkX, chunkZ);
        }
    }

    // Asked before each kind of decoration; Result.DENY skips it.
    public static class Decorate extends DecorateBiomeEvent {
        /**
         * This stub lists only some of Forge's decoration kinds; Forge also has others, such as
         * TREE, FLOWERS and CUSTOM.
         */
        public enum EventType {
            CLAY, GRASS, LILYPAD, SHROOM, REED, PUMPKIN, LAKE
        }

        public final EventType type;

        public Decorate(World world, Random rand, int chunkX, int chunkZ, EventType type) {
            super(world, rand, chunkX, chunkZ);
            this.type = type;
        }
    }
}
