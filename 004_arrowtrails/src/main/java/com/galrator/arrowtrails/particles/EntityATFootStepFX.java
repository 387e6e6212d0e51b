/*
 * A footstep particle that takes only world and position; the extra first argument its parent
 * needs comes from the running client.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFootStepFX;
import net.minecraft.world.World;

public class EntityATFootStepFX extends EntityFootStepFX {

	public EntityATFootStepFX(World world, double x, double y, double z) {
		super(Minecraft.func_71410_x().field_71446_o, world, x, y, z);
	}
}
