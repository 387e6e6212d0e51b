/*
 * A subclass of EntityPortalFX that passes world, position and velocity straight through, adding
 * no behaviour of its own.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.EntityPortalFX;
import net.minecraft.world.World;

public class EntityATPortalFX extends EntityPortalFX {

	public EntityATPortalFX(World world, double x, double y, double z, double velx, double vely, double velz) {
		super(world, x, y, z, velx, vely, velz);
	}
}
