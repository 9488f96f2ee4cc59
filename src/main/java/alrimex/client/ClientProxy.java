/*
 * Client side of the proxy: it registers a renderer for each mod entity, returns the client's
 * world, draws particle bursts on request and builds the hive screen. Mobs get their own
 * renderers, while projectiles reuse the snowball renderer with an item icon. The hive screen is
 * built only where the shared server-side lookup would give a container, so both sides agree on
 * when the GUI exists.
 */
package alrimex.client;

import alrimex.CommonProxy;
import alrimex.mod_AlriMex;
import alrimex.client.model.APVModelSkeletonF;
import alrimex.client.render.APVRenderBeam;
import alrimex.client.render.APVRenderButterfly;
import alrimex.client.render.APVRenderCarrierBug;
import alrimex.client.render.APVRenderFlyBug;
import alrimex.client.render.APVRenderKnightBug;
import alrimex.client.render.APVRenderMinionbug;
import alrimex.client.render.APVRenderPWorm;
import alrimex.client.render.APVRenderPZombie;
import alrimex.client.render.APVRenderSerupinea;
import alrimex.client.render.APVRenderSickle;
import alrimex.client.render.APVRenderSkeletonFriend;
import alrimex.client.render.APVRenderSoldierBug;
import alrimex.client.render.APVRenderTBlock;
import alrimex.client.render.APVRenderVirusbug;
import alrimex.entity.APVEntityAPVirus;
import alrimex.entity.APVEntityAcid;
import alrimex.entity.APVEntityArrow;
import alrimex.entity.APVEntityBeam;
import alrimex.entity.APVEntityPoisonNeedle;
import alrimex.entity.APVEntitySickle;
import alrimex.entity.APVEntityTBlock;
import alrimex.entity.APVEntityTelepo;
import alrimex.entity.APVTileEntityBee;
import alrimex.entity.living.APVEntityButterfly;
import alrimex.entity.living.APVEntityCarrierBug;
import alrimex.entity.living.APVEntityFlyBug;
import alrimex.entity.living.APVEntityKnightBug;
import alrimex.entity.living.APVEntityMinionbug;
import alrimex.entity.living.APVEntityPWorm;
import alrimex.entity.living.APVEntityPZombie;
import alrimex.entity.living.APVEntitySerupinea;
import alrimex.entity.living.APVEntitySkeletonFriend;
import alrimex.entity.living.APVEntitySoldierBug;
import alrimex.entity.living.APVEntityVirusbug;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;

/**
 * Every override replaces a no-op or null from the common proxy. getClientGuiElement still relies
 * on the inherited getServerGuiElement.
 */
public class ClientProxy extends CommonProxy
{
	/**
	 * Each entity class gets one renderer instance, shared by every entity of that class.
	 */
	@Override
	public void registerRenderers()
	{
		RenderingRegistry.registerEntityRenderingHandler(APVEntityVirusbug.class, new APVRenderVirusbug());
		RenderingRegistry.registerEntityRenderingHandler(APVEntityMinionbug.class, new APVRenderMinionbug());
		RenderingRegistry.registerEntityRenderingHandler(APVEntityFlyBug.class, new APVRenderFlyBug());
		RenderingRegistry.registerEntityRenderingHandler(APVEntitySoldierBug.class, new APVRenderSoldierBug());
		RenderingRegistry.registerEntityRenderingHandler(APVEntityCarrierBug.class, new APVRenderCarrierBug());
		RenderingRegistry.registerEntityRenderingHandler(APVEntityButterfly.class, new APVRenderButterfly());
		RenderingRegistry.registerEntityRenderingHandler(APVEntityKnightBug.class, new APVRenderKnightBug());
		RenderingRegistry.registerEntityRenderingHandler(APVEntityPWorm.class, new APVRenderPWorm());
		RenderingRegistry.registerEntityRenderingHandler(APVEntitySerupinea.class, new APVRenderSerupinea());
		// The skeleton renderer alone is given its model and a 0.5 value here; the others take no
		// model argument.
		RenderingRegistry.registerEntityRenderingHandler(APVEntitySkeletonFriend.class, new APVRenderSkeletonFriend(new APVModelSkeletonF(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(APVEntityPZombie.class, new APVRenderPZombie());
		RenderingRegistry.registerEntityRenderingHandler(APVEntitySickle.class, new APVRenderSickle(1.0F));
		RenderingRegistry.registerEntityRenderingHandler(APVEntityBeam.class, new APVRenderBeam(1.0F));
		RenderingRegistry.registerEntityRenderingHandler(APVEntityTBlock.class, new APVRenderTBlock());
		// Thrown things are drawn as the icon of their item.
		RenderingRegistry.registerEntityRenderingHandler(APVEntityAPVirus.class, new RenderSnowball(mod_AlriMex.apvirus));
		RenderingRegistry.registerEntityRenderingHandler(APVEntityPoisonNeedle.class, new RenderSnowball(mod_AlriMex.pn));
		// The arrow entity shows a vanilla item's icon, as does the teleport entity below, rather
		// than a mod item.
		RenderingRegistry.registerEntityRenderingHandler(APVEntityArrow.class, new RenderSnowball(Item.field_77704_l));
		RenderingRegistry.registerEntityRenderingHandler(APVEntityAcid.class, new RenderSnowball(mod_AlriMex.storage));
		RenderingRegistry.registerEntityRenderingHandler(APVEntityTelepo.class, new RenderSnowball(Item.field_77730_bn));
	}

	/**
	 * Only valid where a client exists; the common proxy returns null instead.
	 */
	@Override
	public World getClientWorld()
	{
		return Minecraft.func_71410_x().field_71441_e;
	}

	/**
	 * Particle burst around the entity the Pale Moon hit (id 0).
	 */
	@Override
	public void spawnPT(World world, Entity entity, EntityPlayer player, int id)
	{
		// Without a world or target there is nothing to place particles around. The player
		// argument is not used.
		if (world == null || entity == null)
		{
			return;
		}

		// Other ids draw nothing.
		if (id == 0)
		{
			for (int i = 0; i < 20; ++i)
			{
				// Each crit particle gets a random velocity with a spread of 0.2 per axis.
				double d0 = world.field_73012_v.nextGaussian() * 0.2D;
				double d1 = world.field_73012_v.nextGaussian() * 0.2D;
				double d2 = world.field_73012_v.nextGaussian() * 0.2D;
				// Particles spread over the entity's box: x and z lie within one width of the
				// centre either way, and y runs from the feet to the top. An entity 0.6 wide gets
				// x offsets between -0.6 and 0.6.
				world.func_72869_a("crit",
						entity.field_70165_t + (world.field_73012_v.nextDouble() - 0.5D) * (double)entity.field_70130_N * 2.0D,
						entity.field_70163_u + world.field_73012_v.nextDouble() * (double)entity.field_70131_O,
						entity.field_70161_v + (world.field_73012_v.nextDouble() - 0.5D) * (double)entity.field_70130_N * 2.0D,
						d0, d1, d2);
			}

			// After the twenty crits, one large explosion puff appears at mid-height.
			world.func_72869_a("largeexplode", entity.field_70165_t, entity.field_70163_u + (double)(entity.field_70131_O / 2.0F), entity.field_70161_v, 0.0D, 0.0D, 0.0D);
		}
	}

	/**
	 * A throwaway container from the server-side lookup decides the case. When it is non-null the
	 * tile is known to be a hive, so the cast below holds.
	 */
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// The screen shows where the server side opens the hive's container.
		return this.getServerGuiElement(ID, player, world, x, y, z) == null ? null : new APVGuiBee(player.field_71071_by, (APVTileEntityBee)world.func_72796_p(x, y, z));
	}
}
