/*
 * A falling-dust particle that passes its world, position and red, green and blue floats unchanged
 * to the superclass.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.ParticleFallingDust;
import net.minecraft.world.World;

public class ParticleTrailFallingDust extends ParticleFallingDust {

    public ParticleTrailFallingDust(World worldIn, double posXIn, double posYIn, double posZIn, float red, float green, float blue) {
        super(worldIn, posXIn, posYIn, posZIn, red, green, blue);
    }

}
