// Stand-in for the host class cpw.mods.fml.common.registry.EntityRegistry (Minecraft 1.6.2 / Forge): only what the mod calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.SpawnListEntry;

/**
 * Forge uses trackingRange, updateFrequency and sendsVelocityUpdates to sync the entity to
 * clients, and it maps the class in EntityList. This stub ignores all three and only appends a
 * record.
 */
public class EntityRegistry {
    public static final List<EntityRegistration> entities = new ArrayList<EntityRegistration>();

    public static class EntityRegistration {
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int id;
        public final Object mod;

        EntityRegistration(Class<? extends Entity> entityClass, String name, int id, Object mod) {
            this.entityClass = entityClass;
            this.name = name;
            this.id = id;
            this.mod = mod;
        }
    }

    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        for (EntityRegistration r : entities) {
            if (r.mod == mod && r.id == id) {
                throw new IllegalArgumentException("Duplicate mod entity id " + id + " for " + entityName);
            }
        }
        entities.add(new EntityRegistration(entityClass, entityName, id, mod));
    }

    @SuppressWarnings("unchecked")
    public static void addSpawn(Class<? extends EntityLiving> entityClass, int weightedProb, int min, int max,
            EnumCreatureType typeOfCreature, BiomeGenBase... biomes) {
        for (BiomeGenBase biome : biomes) {
            biome.func_76747_a(typeOfCreature).add(new SpawnListEntry(entityClass, weightedProb, min, max));
        }
    }
}
