/*
 * A large-explosion particle built from only a world, a position and a speed.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleExplosionLarge;
import net.minecraft.world.World;

public class ParticleTrailExplosionLarge extends ParticleExplosionLarge {


    public ParticleTrailExplosionLarge(World worldIn, double posXIn, double posYIn, double posZIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        // The superclass's extra first argument is taken from the running client instance.
        super(Minecraft.func_71410_x().func_110434_K(), worldIn, posXIn, posYIn, posZIn, xSpeedIn, ySpeedIn, zSpeedIn);
    }
}
