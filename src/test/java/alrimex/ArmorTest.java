/*
 * Posts Forge events on the bus to check three behaviours. Wing Boots speed up jumps and shorten
 * falls unless the player sneaks. Knight armour randomly halves hurt damage, and does so more
 * often as more pieces are worn. Every armour piece names a texture file that exists on the
 * classpath. Pieces are put on with wear, and resisted tallies the halved hits while matching each
 * one to a "Resist!!" chat line.
 */
package alrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.junit.Test;

/** Jobs 26-27: Wing Boots, Knight armour and the armour textures. */
public class ArmorTest extends APVTestBase {

	/**
	 * Each piece goes in slot 3 minus its armour type, so type 0 lands in slot 3 and type 3 in
	 * slot 0; slots not named keep what they already hold.
	 */
	private void wear(Item... pieces) {
		for (Item piece : pieces)
			player.field_71071_by.field_70460_b[3 - ((ItemArmor)piece).field_77881_a] = new ItemStack(piece);
	}

	/** Posts n LivingHurtEvents of the amount; each is either left alone or halved with "Resist!!". Returns how many were halved. */
	private int resisted(float amount, int n) {
		player.chat.clear();
		int halved = 0;
		for (int i = 0; i < n; i++) {
			LivingHurtEvent event = new LivingHurtEvent(player, DamageSource.field_76377_j, amount);
			MinecraftForge.EVENT_BUS.post(event);
			// Any changed amount must be exactly half, so no other reduction slips through.
			if (event.ammount != amount) {
				assertEquals(amount / 2.0F, event.ammount, 0.0F);
				halved++;
			}
		}
		// Every halved hit must post exactly one chat line, so the line count equals the halved
		// count.
		assertEquals(halved, player.chat.size());
		for (Object line : player.chat)
			assertEquals("Resist!!", line);
		return halved;
	}

	// ---- 26 Wing Boots and Knight armour ----

	@Test
	public void wingBootsBoostTheJumpAndShortenTheFall() {
		wear(mod_AlriMex.WB);
		player.field_70159_w = 0.1D;
		player.field_70181_x = 0.4D;
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(player));
		// A jump turns 0.1 into 0.17 and 0.4 into 0.6, and a 14-block fall is cut to 4.
		assertEquals(0.17D, player.field_70159_w, 1.0E-9D);
		assertEquals(0.6D, player.field_70181_x, 1.0E-9D);
		LivingFallEvent fall = new LivingFallEvent(player, 14.0F);
		MinecraftForge.EVENT_BUS.post(fall);
		assertEquals(4.0F, fall.distance, 0.0F);
	}

	@Test
	public void wingBootsDoNothingWhenSneakingOrNotWorn() {
		wear(mod_AlriMex.WB);
		player.sneaking = true;
		player.field_70181_x = 0.4D;
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(player));
		assertEquals(0.4D, player.field_70181_x, 0.0D);
		// The Knight boots replace the Wing Boots in slot 0, so the fall is left at 14.
		player.field_71071_by.field_70460_b[0] = new ItemStack(mod_AlriMex.Kboots);
		LivingFallEvent fall = new LivingFallEvent(player, 14.0F);
		MinecraftForge.EVENT_BUS.post(fall);
		assertEquals(14.0F, fall.distance, 0.0F);
	}

	@Test
	public void knightArmourHalvesDamageMoreOftenWithMorePieces() {
		// the hook draws from its own unseeded Random: 1 in 5 with one piece (about 80 of 400), 1 in 2 with four (about 200)
		wear(mod_AlriMex.Kboots);
		int one = resisted(4.0F, 400);
		// wear does not clear slots, so the boots already worn stay and this makes four pieces.
		wear(mod_AlriMex.Khelm, mod_AlriMex.Karmor, mod_AlriMex.Kleggings);
		int four = resisted(3.0F, 400);
		// With 400 hits the expected gap is about 120, so a margin of 40 allows for the unseeded
		// draws.
		assertTrue(one + " with one piece, " + four + " with four", one > 0 && four > one + 40);
	}

	@Test
	public void knightArmourLeavesSmallDamageAndOthersAlone() {
		wear(mod_AlriMex.Khelm, mod_AlriMex.Karmor, mod_AlriMex.Kleggings, mod_AlriMex.Kboots);
		// Damage of 1.5 is never halved, even with the full set.
		assertEquals(0, resisted(1.5F, 100));
		// Empties all four slots so no Knight piece stays under the other set.
		player.field_71071_by.field_70460_b = new ItemStack[4];
		wear(mod_AlriMex.Hhelm, mod_AlriMex.Harmor, mod_AlriMex.Hleggings, mod_AlriMex.Hboots);
		assertEquals(0, resisted(4.0F, 100));
	}

	// ---- 27 Armour textures ----

	@Test
	public void armourTexturesAreShipped() {
		Item[] pieces = {mod_AlriMex.Khelm, mod_AlriMex.Karmor, mod_AlriMex.Kleggings, mod_AlriMex.Kboots,
				mod_AlriMex.Hhelm, mod_AlriMex.Harmor, mod_AlriMex.Hleggings, mod_AlriMex.Hboots, mod_AlriMex.WB};
		// The leggings use the _2 file, and every other piece uses _1.
		String[] files = {"Karmor_1", "Karmor_1", "Karmor_2", "Karmor_1", "Harmor_1", "Harmor_1", "Harmor_2", "Harmor_1", "wing_1"};
		for (int i = 0; i < pieces.length; i++) {
			ItemArmor armor = (ItemArmor)pieces[i];
			String tex = armor.getArmorTexture(new ItemStack(armor), player, armor.field_77881_a, 0);
			assertEquals("apv:textures/armor/" + files[i] + ".png", tex);
			// A texture such as "apv:textures/armor/Karmor_1.png" maps to the resource
			// "/assets/apv/textures/armor/Karmor_1.png".
			String path = "/assets/" + tex.replace(":", "/");
			assertNotNull(path, getClass().getResource(path));
		}
	}
}
