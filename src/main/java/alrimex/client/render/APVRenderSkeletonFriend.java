/*
 * Draws the skeleton friend with ModelBiped and picks its texture from its state.
 */
package alrimex.client.render;

import alrimex.client.model.APVModelSkeletonF;
import alrimex.entity.living.APVEntitySkeletonFriend;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class APVRenderSkeletonFriend extends RenderBiped {

	APVModelSkeletonF field_77071_a;

	public APVRenderSkeletonFriend(final ModelBiped par1ModelBase, final float par2) {
		super(par1ModelBase, par2);

		// The cast requires an APVModelSkeletonF; any other ModelBiped throws ClassCastException.
		field_77071_a = (APVModelSkeletonF) par1ModelBase;

	}

	private ResourceLocation untamed = new ResourceLocation("apv",
			"textures/entity/skeletonfriendnontame.png");
	private ResourceLocation esc = new ResourceLocation("apv",
			"textures/entity/skeletonfriendescape.png");
	private ResourceLocation stay = new ResourceLocation("apv",
			"textures/entity/skeletonfriendstay.png");
	private ResourceLocation tex = new ResourceLocation("apv",
			"textures/entity/skeletonfriend.png");

	/**
	 * Checks run in priority order, untamed then escape then sitting; an untamed skeleton gets the
	 * untamed texture even while escaping or sitting, and only a tamed one that is neither gets
	 * tex.
	 */
	protected ResourceLocation func_110775_a(final Entity entity) {

		final APVEntitySkeletonFriend ske = (APVEntitySkeletonFriend) entity;
		if (!ske.isTamed()) {
			return untamed;
		}
		if (ske.getEscape()) {
			return esc;
		}
		if (ske.isSitting()) {
			return stay;
		}
		return tex;
	}

}
