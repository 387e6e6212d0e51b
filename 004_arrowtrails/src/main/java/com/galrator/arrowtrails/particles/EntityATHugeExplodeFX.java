/*
 * A subclass of EntityHugeExplodeFX that passes world, position and velocity straight through to
 * its parent unchanged.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.EntityHugeExplodeFX;
import net.minecraft.world.World;

public class EntityATHugeExplodeFX extends EntityHugeExplodeFX {

	public EntityATHugeExplodeFX(World world, double x, double y, double z, double velx, double vely, double velz) {
		super(world, x, y, z, velx, vely, velz);
	}
}
