/*
 * A subclass of EntityEnchantmentTableParticleFX that passes world, position and velocity straight
 * through to its parent, adding no behaviour.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.EntityEnchantmentTableParticleFX;
import net.minecraft.world.World;

public class EntityATEnchantmentTableParticleFX extends EntityEnchantmentTableParticleFX {

	public EntityATEnchantmentTableParticleFX(World world, double x, double y, double z, double velx, double vely, double velz) {
		super(world, x, y, z, velx, vely, velz);
	}
}
