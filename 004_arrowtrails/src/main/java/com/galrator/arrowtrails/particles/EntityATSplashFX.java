/*
 * A subclass of EntitySplashFX that passes world, position and velocity straight through, adding
 * no behaviour of its own.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.EntitySplashFX;
import net.minecraft.world.World;

public class EntityATSplashFX extends EntitySplashFX {

	public EntityATSplashFX(World world, double x, double y, double z, double velx, double vely, double velz) {
		super(world, x, y, z, velx, vely, velz);
	}
}
