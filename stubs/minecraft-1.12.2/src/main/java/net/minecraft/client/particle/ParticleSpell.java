// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class ParticleSpell extends Particle {
	protected ParticleSpell(World world, double x, double y, double z, double vx, double vy, double vz) {
		super(world, x, y, z, vx, vy, vz);
	}

	/**
	 * Sets the index at once; the game's class keeps it as a base and steps down to it as the
	 * particle ages.
	 */
	public void func_70589_b(int index) {
		func_70536_a(index);
	}
}
