// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class ParticleFootStep extends Particle {
	/**
	 * The texture manager is ignored here; the game's class keeps it to draw the footprint.
	 */
	protected ParticleFootStep(TextureManager textureManager, World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
