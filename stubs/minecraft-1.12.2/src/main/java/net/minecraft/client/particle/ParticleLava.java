// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class ParticleLava extends Particle {
	protected ParticleLava(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
