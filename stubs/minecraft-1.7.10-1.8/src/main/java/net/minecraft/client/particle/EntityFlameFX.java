// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class EntityFlameFX extends EntityFX {
	public EntityFlameFX(World world, double x, double y, double z, double vx, double vy, double vz) {
		// Adds nothing to EntityFX here.
		super(world, x, y, z, vx, vy, vz);
	}
}
