/*
 * A client-only trail particle with a random scale from 1.0 to 1.5 and a lifetime of 80 to 99
 * ticks. Its color comes either from a packed int or, when that int is negative, from a rainbow
 * lookup recomputed each tick from its age. As it ages it brightens and steps its texture index
 * down from 7 to 0. It expires once its age counter passes the lifetime.
 */
package com.galrator.arrowtrails.particles;

import com.galrator.arrowtrails.ClientEventHandler;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ParticleTrail extends Particle
{
	private boolean rainbow;
	private int colorChange;

	public ParticleTrail(World worldIn, double posXIn, double posYIn, double posZIn, double xSpeedIn, double ySpeedIn, double zSpeedIn)
	{
		// Passing -1 selects the rainbow mode.
		this(worldIn, posXIn, posYIn, posZIn, xSpeedIn, ySpeedIn, zSpeedIn, -1);
	}

	public ParticleTrail(World worldIn, double posXIn, double posYIn, double posZIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int color)
	{
		super(worldIn, posXIn, posYIn, posZIn, xSpeedIn, ySpeedIn, zSpeedIn);
		// The given speeds are written again after the superclass constructor, so the particle
		// moves exactly as passed.
		this.field_187129_i = xSpeedIn;
		this.field_187130_j = ySpeedIn;
		this.field_187131_k = zSpeedIn;
		this.field_70544_f = this.field_187136_p.nextFloat() * 0.5F + 1.0F;

		// A negative color means the trail cycles through the rainbow
		if (color >= 0) {
			// The low byte, middle byte and high byte of the color each become a float from 0 to
			// 1.
			this.field_70551_j = (color & 255) / 255.0F;
			this.field_70553_i = ((color >> 8) & 255) / 255.0F;
			this.field_70552_h = (color >> 16) / 255.0F;
		}
		else {
			rainbow = true;
			colorChange = field_187136_p.nextInt(10) + 20;
		}

		this.field_70547_e = (int)(Math.random() * 20.0D) + 80;

		this.field_190017_n = true;
		this.func_70536_a(0);
	}

	/**
	 * Gets how bright this entity is.
	 */
	@Override
	public int func_189214_a(float partialTicks)
	{
		int i = super.func_189214_a(partialTicks);
		// The age fraction is raised to the fourth power, so brightening is slow at first and
		// sharp near the end. At half life f = 0.0625, which adds 15; at full life it adds 240.
		float f = (float) this.field_70546_d / this.field_70547_e;
		f *= f;
		f *= f;
		// Splits the packed light value into its low byte and the byte at bit 16. Only the second
		// one is raised, and it is capped at 240.
		int j = i & 255;
		int k = i >> 16 & 255;
		k += (int)(f * 15.0F * 16.0F);

		if (k > 240)
		{
			k = 240;
		}

		return j | k << 16;
	}

	public float getBrightness(float partialTicks)
	{
		float f = super.func_189214_a(partialTicks);
		float f1 = (float) this.field_70546_d / this.field_70547_e;
		f1 = f1 * f1 * f1 * f1;
		// Blends the base value toward 1 by the fourth power of the age fraction. At half life the
		// base keeps 93.75 percent of its weight.
		return f * (1.0F - f1) + f1;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	public void func_189213_a()
	{
		if (rainbow) {
			// Integer division gives a rainbow index from 0 to 8 across the lifetime.
			int color = ClientEventHandler.getRainbowColor(field_70546_d * 8 / field_70547_e);
			this.field_70551_j = (color & 255) / 255.0F;
			this.field_70553_i = ((color >> 8) & 255) / 255.0F;
			this.field_70552_h = (color >> 16) / 255.0F;
		}
		
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;
		// With a lifetime of 80, age 0 gives index 7 and age 79 gives index 0.
		this.func_70536_a(7 - this.field_70546_d * 8 / this.field_70547_e);

		// The comparison uses the age before the increment, so the particle gets one more update
		// than its lifetime.
		if (this.field_70546_d++ >= this.field_70547_e)
		{
			this.func_187112_i();
		}
	}
}
