/*
 * A large explosion particle with the same seven-argument constructor as the other trail
 * particles; the extra first argument its parent needs is taken from the running client.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityLargeExplodeFX;
import net.minecraft.world.World;

public class EntityATLargeExplodeFX extends EntityLargeExplodeFX {

	public EntityATLargeExplodeFX(World world, double x, double y, double z, double velx, double vely, double velz) {
		super(Minecraft.func_71410_x().field_71446_o, world, x, y, z, velx, vely, velz);
	}
}
