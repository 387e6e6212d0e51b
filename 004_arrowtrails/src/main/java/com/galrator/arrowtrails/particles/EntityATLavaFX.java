/*
 * A subclass of EntityLavaFX that takes only world and position and passes them through.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.EntityLavaFX;
import net.minecraft.world.World;

public class EntityATLavaFX extends EntityLavaFX {

	public EntityATLavaFX(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
