/*
 * Gives the vanilla large smoke particle a public constructor that passes world, position and
 * speed unchanged to the superclass, adding no behaviour.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.ParticleSmokeLarge;
import net.minecraft.world.World;

public class ParticleTrailSmokeLarge extends ParticleSmokeLarge {

    public ParticleTrailSmokeLarge(World worldIn, double posXIn, double posYIn, double posZIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        super(worldIn, posXIn, posYIn, posZIn, xSpeedIn, ySpeedIn, zSpeedIn);
    }

}
