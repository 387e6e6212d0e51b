// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class ParticleFirework {

	public static class Spark extends Particle {
		/**
		 * The particle manager is ignored here; the game's spark keeps it to spawn its trail.
		 */
		public Spark(World world, double x, double y, double z, double vx, double vy, double vz, ParticleManager particleManager) {
			super(world, x, y, z, vx, vy, vz);
		}
	}
}
