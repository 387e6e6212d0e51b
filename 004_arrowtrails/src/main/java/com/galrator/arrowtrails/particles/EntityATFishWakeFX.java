/*
 * A subclass of EntityFishWakeFX that passes world, position and velocity straight through, adding
 * no behaviour of its own.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.EntityFishWakeFX;
import net.minecraft.world.World;

public class EntityATFishWakeFX extends EntityFishWakeFX {

	public EntityATFishWakeFX(World world, double x, double y, double z, double velx, double vely, double velz) {
		super(world, x, y, z, velx, vely, velz);
	}
}
