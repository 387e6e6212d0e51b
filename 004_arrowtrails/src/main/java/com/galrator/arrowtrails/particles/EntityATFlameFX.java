/*
 * A subclass of EntityFlameFX that passes world, position and velocity straight through, adding no
 * behaviour.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.EntityFlameFX;
import net.minecraft.world.World;

public class EntityATFlameFX extends EntityFlameFX {

	public EntityATFlameFX(World world, double x, double y, double z, double velx, double vely, double velz) {
		super(world, x, y, z, velx, vely, velz);
	}
}
