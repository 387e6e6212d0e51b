/*
 * Client-only particle tinted from a packed RGB integer that stays in place and lives 60 to 69
 * ticks. Its drawn size grows from zero to a random starting scale with an ease-out curve. Its
 * light value and brightness rise towards full by the fourth power of its age fraction. Each
 * update steps its texture index down from 7 as it ages and kills it once its age passes the
 * lifetime.
 */
package com.galrator.arrowtrails;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class EntityArrowTrailFX extends EntityFX {

	private float particleScale;

	public EntityArrowTrailFX(World world, double x, double y, double z, double velx, double vely, double velz, int color) {
		super(world, x, y, z, velx, vely, velz);
		this.field_70159_w = velx;
		this.field_70181_x = vely;
		this.field_70179_y = velz;
		// Random size limit in [0.5, 0.9); rendering scales this by the age curve, not the
		// inherited scale field.
		this.particleScale = this.field_70146_Z.nextFloat() * 0.4F + 0.5F;
		// Bits 0 to 7, 8 to 15 and from 16 up each become a channel in 0..1.
		field_70551_j = (color & 0xFF) / 255.0F;
		field_70553_i = ((color >> 8) & 0xFF) / 255.0F;
		field_70552_h = (color >> 16) / 255.0F;
		// Lifetime in ticks: Math.random() in [0, 1) scaled and truncated gives 60 to 69.
		this.field_70547_e = (int) ((Math.random() * 10.0D) + 60.0D);
		this.field_70145_X = true;
		this.func_70536_a(0);
	}

	@Override
	public void func_70539_a(Tessellator tessellator, float partialTick, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
		// The age fraction runs 0 to 1 and becomes 1 - (1 - fraction)^2, which scales the starting
		// scale for this frame.
		float ageFactor = (this.field_70546_d + partialTick) / this.field_70547_e;
		ageFactor = 1.0F - ageFactor;
		ageFactor *= ageFactor;
		ageFactor = 1.0F - ageFactor;
		// At an age fraction of 0.5, 1 - 0.5^2 = 0.75, so the particle is drawn at three quarters
		// of its size limit.
		this.field_70544_f = this.particleScale * ageFactor;
		super.func_70539_a(tessellator, partialTick, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
	}

	/**
	 * Raises the particle's light level as it ages.
	 */
	@Override
	public int func_70070_b(float partialTick) {
		int i = super.func_70070_b(partialTick);
		float ageFactor = (float) this.field_70546_d / this.field_70547_e;
		ageFactor *= ageFactor;
		ageFactor *= ageFactor;
		int k = i & 255;
		int l = i >> 16 & 255;
		// Adds up to 240 to the upper light field by age fraction to the fourth power; at half age
		// 0.0625 × 240 = 15 is added, and the sum is capped at 240.
		l += (int) (ageFactor * 15.0F * 16.0F);

		if (l > 240) {
			l = 240;
		}

		return k | l << 16;
	}

	/**
	 * Brightness rising towards full as the particle ages.
	 */
	@Override
	public float func_70013_c(float partialTick) {
		float base = super.func_70013_c(partialTick);
		float ageFactor = (float) this.field_70546_d / this.field_70547_e;
		ageFactor *= ageFactor;
		ageFactor *= ageFactor;
		// Blends from the inherited brightness towards 1 by the same fourth-power factor, reaching
		// exactly 1 at full age.
		return base * (1.0F - ageFactor) + ageFactor;
	}

	/**
	 * Updates the texture index and age, and kills the particle when it expires.
	 */
	@Override
	public void func_70071_h_() {
		// Previous position is set to the current one and no velocity is applied, so the particle
		// stays where it spawned.
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		// Integer division steps the index down as age grows; with lifetime 64, age 0 gives 7 and
		// age 8 gives 6.
		this.func_70536_a(7 - this.field_70546_d * 8 / this.field_70547_e);

		// The compare uses the age before the increment, so the particle dies on the update where
		// its age has reached the lifetime.
		if (this.field_70546_d++ >= this.field_70547_e) {
			this.func_70106_y();
		}
	}
}
