/*
 * A subclass of EntitySpellParticleFX that passes world, position and velocity straight through to
 * its parent, adding no behaviour.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.EntitySpellParticleFX;
import net.minecraft.world.World;

public class EntityATSpellParticleFX extends EntitySpellParticleFX {

	public EntityATSpellParticleFX(World world, double x, double y, double z, double velx, double vely, double velz) {
		super(world, x, y, z, velx, vely, velz);
	}
}
