/*
 * Gives the vanilla snow shovel particle a public constructor that passes world, position and
 * speed unchanged to the superclass, adding no behaviour.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.ParticleSnowShovel;
import net.minecraft.world.World;

public class ParticleTrailSnowShovel extends ParticleSnowShovel {

    public ParticleTrailSnowShovel(World worldIn, double posXIn, double posYIn, double posZIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        super(worldIn, posXIn, posYIn, posZIn, xSpeedIn, ySpeedIn, zSpeedIn);
    }

}
