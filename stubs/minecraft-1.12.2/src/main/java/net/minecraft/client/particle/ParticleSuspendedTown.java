// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class ParticleSuspendedTown extends Particle {
	protected ParticleSuspendedTown(World world, double x, double y, double z, double vx, double vy, double vz) {
		// Passes its arguments straight on; the game's class also gives the particle its own
		// lifetime.
		super(world, x, y, z, vx, vy, vz);
	}
}
