/*
 * A lava particle that passes its world and position straight to the superclass.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.particle.ParticleLava;
import net.minecraft.world.World;

public class ParticleTrailLava extends ParticleLava {

    public ParticleTrailLava(World worldIn, double posXIn, double posYIn, double posZIn) {
        super(worldIn, posXIn, posYIn, posZIn);
    }

}
