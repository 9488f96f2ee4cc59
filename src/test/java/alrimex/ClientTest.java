/*
 * Checks client drawing: each registered entity has a renderer that binds a texture without adding
 * to TextureMap.missing, and some mobs change texture or model pose with their state. Entities are
 * built on the client world of the Minecraft instance, drawn through RenderManager.field_78727_a,
 * and judged by render.boundTexture and the missing list.
 */
package alrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import alrimex.entity.APVEntitySickle;
import alrimex.entity.living.APVEntityKnightBug;
import alrimex.entity.living.APVEntitySkeletonFriend;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import org.junit.Test;

/** Jobs 47 (icons) and 48 (renderers), on the client the tests load. */
public class ClientTest extends APVTestBase {

	@Test
	public void everyEntityIsDrawnWithAShippedTexture() throws Exception {
		World client = Minecraft.func_71410_x().field_71441_e;
		// Snapshot taken before drawing, compared after each entity.
		List<String> before = new ArrayList<String>(TextureMap.missing);
		// The registry must hold 19 entities, so adding or removing one changes this number.
		assertEquals(19, EntityRegistry.entities.size());
		for (EntityRegistry.EntityRegistration reg : EntityRegistry.entities) {
			Render render = RenderingRegistry.renderers.get(reg.entityClass);
			assertNotNull("no renderer for " + reg.name, render);
			// Each entity class is built by reflection, so it needs a public constructor taking a
			// World.
			Entity e = reg.entityClass.getConstructor(World.class).newInstance(client);
			e.func_70107_b(0.5D, 65D, 0.5D);
			assertTrue(reg.name, RenderManager.field_78727_a.func_78713_a(e) == render);
			// Cleared first so a texture bound for the previous entity cannot satisfy the check.
			render.boundTexture = null;
			RenderManager.field_78727_a.func_78719_a(e, 0D, 0D, 0D, 0F, 1F);
			assertNotNull(reg.name + " binds no texture", render.boundTexture);
			if (render instanceof RenderLiving) assertNotNull(reg.name + " model", ((RenderLiving) render).field_77045_g);
			assertEquals(reg.name, before, new ArrayList<String>(TextureMap.missing));
		}
	}

	/**
	 * Draws with partial tick 1 and returns the bound texture's path; the renderer must bind one,
	 * or boundTexture is null.
	 */
	private String draw(Entity e) {
		Render render = RenderManager.field_78727_a.func_78713_a(e);
		RenderManager.field_78727_a.func_78719_a(e, 0D, 0D, 0D, 0F, 1F);
		return render.boundTexture.func_110623_a();
	}

	@Test
	public void skeletonFriendTextureFollowsItsState() {
		APVEntitySkeletonFriend ske = new APVEntitySkeletonFriend(Minecraft.func_71410_x().field_71441_e);
		Set<String> seen = new HashSet<String>();
		seen.add(draw(ske));
		ske.setTamed(true);
		seen.add(draw(ske));
		ske.setSitting(true);
		seen.add(draw(ske));
		ske.setEscape(true);
		seen.add(draw(ske));
		// Plain, tamed, tamed and sitting, and escape set must each draw a different texture, four
		// in all.
		assertEquals(seen.toString(), 4, seen.size());
		assertTrue(TextureMap.missing.isEmpty());
	}

	@Test
	public void poweredKnightBugDrawsItsArmourPass() {
		APVEntityKnightBug knight = new APVEntityKnightBug(Minecraft.func_71410_x().field_71441_e);
		assertEquals("textures/entity/APVModelKnightBug.png", draw(knight));
		// Writing byte 1 at index 16 of field_70180_af switches the knight to the second texture.
		knight.field_70180_af.func_75692_b(16, Byte.valueOf((byte) 1));
		assertEquals("textures/entity/armor256+128.png", draw(knight));
		assertTrue(TextureMap.missing.isEmpty());
	}

	@Test
	public void sickleIsDrawnAtTheYawBetweenLastTickAndThisOne() throws Exception {
		APVEntitySickle sickle = new APVEntitySickle(Minecraft.func_71410_x().field_71441_e);
		sickle.field_70126_B = 10F;
		sickle.field_70177_z = 46F;
		Render render = RenderManager.field_78727_a.func_78713_a(sickle);
		// Partial tick 0.5 between previous yaw 10 and yaw 46 gives 10 + (46 - 10) * 0.5 = 28
		// degrees, which hub must hold in radians, 28 / 57.295776.
		render.func_76986_a(sickle, 0D, 0D, 0D, 0F, 0.5F);
		// model and hub are not public, so they are read by reflection.
		Field model = render.getClass().getDeclaredField("model");
		model.setAccessible(true);
		Field hub = model.getType().getDeclaredField("hub");
		hub.setAccessible(true);
		assertEquals(28F / 57.295776F, ((ModelRenderer) hub.get(model.get(render))).field_78796_g, 1e-5F);
	}
}
