/*
 * A subclass of EntityExplodeFX that passes world, position and velocity straight through, adding
 * no behaviour of its own.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.EntityExplodeFX;
import net.minecraft.world.World;

public class EntityATExplodeFX extends EntityExplodeFX {

	public EntityATExplodeFX(World world, double x, double y, double z, double velx, double vely, double velz) {
		super(world, x, y, z, velx, vely, velz);
	}
}
