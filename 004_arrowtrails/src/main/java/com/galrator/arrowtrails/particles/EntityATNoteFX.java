/*
 * A subclass of EntityNoteFX that passes world, position and velocity straight through, adding no
 * behaviour.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.EntityNoteFX;
import net.minecraft.world.World;

public class EntityATNoteFX extends EntityNoteFX {

	public EntityATNoteFX(World world, double x, double y, double z, double velx, double vely, double velz) {
		super(world, x, y, z, velx, vely, velz);
	}
}
