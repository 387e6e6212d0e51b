/*
 * A footstep particle built from only a world and a position.
 */
package com.galrator.arrowtrails.particles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleFootStep;
import net.minecraft.world.World;

public class ParticleTrailFootStep extends ParticleFootStep {


    public ParticleTrailFootStep(World worldIn, double posXIn, double posYIn, double posZIn) {
        // The superclass's extra first argument is taken from the running client instance.
        super(Minecraft.func_71410_x().field_71446_o, worldIn, posXIn, posYIn, posZIn);
    }

}
