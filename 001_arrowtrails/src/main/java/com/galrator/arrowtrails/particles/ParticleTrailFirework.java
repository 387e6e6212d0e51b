package com.galrator.arrowtrails.particles;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleFirework;
import net.minecraft.world.World;

/**
 * Trail form of the firework spark, given the client's particle manager.
 */
public class ParticleTrailFirework extends ParticleFirework.Spark {

    public ParticleTrailFirework(World worldIn, double posXIn, double posYIn, double posZIn, double xSpeedIn, double ySpeedIn, double zSpeedIn) {
        // The seven position and speed arguments pass through unchanged; the eighth is read from
        // func_71410_x() at every construction.
        super(worldIn, posXIn, posYIn, posZIn, xSpeedIn, ySpeedIn, zSpeedIn, Minecraft.func_71410_x().field_71452_i);
    }

}
