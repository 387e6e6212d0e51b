/*
 * A firework spark particle with the same seven-argument constructor as the other trail particles;
 * the extra argument its parent needs is taken from the running client.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFireworkSparkFX;
import net.minecraft.world.World;

public class EntityATFireworkSparkFX extends EntityFireworkSparkFX {

	public EntityATFireworkSparkFX(World world, double x, double y, double z, double velx, double vely, double velz) {
		super(world, x, y, z, velx, vely, velz, Minecraft.func_71410_x().field_71452_i);
	}
}
