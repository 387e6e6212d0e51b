/*
 * A subclass of EntityReddustFX that passes world, position and red, green and blue floats
 * straight through.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.EntityReddustFX;
import net.minecraft.world.World;

public class EntityATReddustFX extends EntityReddustFX {

	public EntityATReddustFX(World world, double x, double y, double z, float red, float green, float blue) {
		super(world, x, y, z, red, green, blue);
	}
}
