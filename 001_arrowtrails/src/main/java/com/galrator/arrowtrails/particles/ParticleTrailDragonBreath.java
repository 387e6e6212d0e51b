/*
 * Gives the vanilla dragon breath particle a public constructor that passes world, position and
 * speed unchanged to the superclass, adding no behaviour.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.ParticleDragonBreath;
import net.minecraft.world.World;

public class ParticleTrailDragonBreath extends ParticleDragonBreath {

    public ParticleTrailDragonBreath(World worldIn, double posXIn, double posYIn, double posZIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        super(worldIn, posXIn, posYIn, posZIn, xSpeedIn, ySpeedIn, zSpeedIn);
    }

}
