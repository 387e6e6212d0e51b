// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the particles added to it. */
public class ParticleManager {

	public final List<Particle> effects = new ArrayList<Particle>();

	public void addEffect(Particle effect) {
		// Particles stay here and are never updated or dropped; Minecraft ticks them and removes
		// expired ones.
		effects.add(effect);
	}
}
