// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.client.particle;

import java.util.Random;

import net.minecraft.world.World;

/** A particle: its position, motion, colour, scale, age and texture index. Nothing is drawn and the world has no light. */
public class Particle {

	protected double field_187123_c, field_187124_d, field_187125_e;
	protected double field_187126_f, field_187127_g, field_187128_h;
	protected double field_187129_i, field_187130_j, field_187131_k;
	protected Random field_187136_p = new Random();
	protected boolean field_190017_n;
	protected float field_70544_f = 1.0F;
	protected float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F;
	protected int field_70546_d;
	protected int field_70547_e;
	protected int textureIndex;
	private boolean expired;

	protected Particle(World world, double x, double y, double z) {
		field_187123_c = field_187126_f = x;
		field_187124_d = field_187127_g = y;
		field_187125_e = field_187128_h = z;
	}

	/**
	 * Keeps the speeds exactly; the game's constructor adds a random spread to them and rescales
	 * the result.
	 */
	public Particle(World world, double x, double y, double z, double vx, double vy, double vz) {
		this(world, x, y, z);
		field_187129_i = vx;
		field_187130_j = vy;
		field_187131_k = vz;
	}

	public void func_70536_a(int index) {
		textureIndex = index;
	}

	public void setParticleTextureIndex(int index) {
		func_70536_a(index);
	}

	public void nextTextureIndexX() {
		textureIndex++;
	}

	public void setRBGColorF(float red, float green, float blue) {
		field_70552_h = red;
		field_70553_i = green;
		field_70551_j = blue;
	}

	public float getRedColorF() {
		return field_70552_h;
	}

	public float getGreenColorF() {
		return field_70553_i;
	}

	public float getBlueColorF() {
		return field_70551_j;
	}

	/**
	 * Always 0 here; the game's class reads the light at the particle's position.
	 */
	public int func_189214_a(float partialTicks) {
		return 0;
	}

	public void func_187112_i() {
		expired = true;
	}

	public boolean isAlive() {
		return !expired;
	}
}
