// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the particles added to it. */
public class EffectRenderer {

	public final List<EntityFX> effects = new ArrayList<EntityFX>();

	/**
	 * This stub keeps every particle, while Minecraft drops the oldest once a layer holds 4000.
	 */
	public void func_78873_a(EntityFX effect) {
		effects.add(effect);
	}
}
