/*
 * A redstone particle that passes its world, position and red, green and blue floats unchanged to
 * the superclass.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.ParticleRedstone;
import net.minecraft.world.World;

public class ParticleTrailRedstone extends ParticleRedstone {


    public ParticleTrailRedstone(World worldIn, double posXIn, double posYIn, double posZIn, float red, float green, float blue) {
        super(worldIn, posXIn, posYIn, posZIn, red, green, blue);
    }

}
