// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** A particle: its colour, age and texture index. Nothing is drawn and the world has no light. */
public class EntityFX extends Entity {

	protected int field_70546_d;
	protected int field_70547_e;
	protected float field_70552_h = 1.0F, field_70553_i = 1.0F, field_70551_j = 1.0F;
	protected int textureIndex;
	protected float field_70544_f;

	public EntityFX(World world, double x, double y, double z) {
		super(world);
		// Size and lifetime stay unset here; Minecraft's constructor randomizes both.
		func_70107_b(x, y, z);
	}

	public EntityFX(World world, double x, double y, double z, double vx, double vy, double vz) {
		this(world, x, y, z);
		// Motion is set exactly here; Minecraft's constructor adds random spread and rescales it.
		field_70159_w = vx;
		field_70181_x = vy;
		field_70179_y = vz;
	}

	public void func_70536_a(int index) {
		textureIndex = index;
	}

	public void func_94053_h() {
		textureIndex++;
	}

	public void func_70538_b(float red, float green, float blue) {
		field_70552_h = red;
		field_70553_i = green;
		field_70551_j = blue;
	}

	public float func_70534_d() {
		return field_70552_h;
	}

	public float func_70542_f() {
		return field_70553_i;
	}

	public float func_70535_g() {
		return field_70551_j;
	}

	public void func_70539_a(Tessellator tessellator, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
	}

	public int func_70070_b(float partialTicks) {
		return 0;
	}

	public float func_70013_c(float partialTicks) {
		return 0.0F;
	}
}
