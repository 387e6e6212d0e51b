// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class ParticleFallingDust extends Particle {
	/**
	 * Sets only the colour; the game's class also gives the particle its own lifetime.
	 */
	protected ParticleFallingDust(World world, double x, double y, double z, float red, float green, float blue) {
		super(world, x, y, z);
		setRBGColorF(red, green, blue);
	}
}
