/*
 * A subclass of EntitySnowShovelFX that passes world, position and velocity straight through,
 * adding no behaviour of its own.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.EntitySnowShovelFX;
import net.minecraft.world.World;

public class EntityATSnowShovelFX extends EntitySnowShovelFX {

	public EntityATSnowShovelFX(World world, double x, double y, double z, double velx, double vely, double velz) {
		super(world, x, y, z, velx, vely, velz);
	}
}
