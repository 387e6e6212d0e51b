// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity {

	private static int nextEntityID;

	private int entityId = nextEntityID++;
	private final NBTTagCompound entityData = new NBTTagCompound();
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public boolean field_70128_L;
	public boolean field_70145_X;
	public Random field_70146_Z = new Random();

	public Entity(World world) {
		this.field_70170_p = world;
	}

	public int func_145782_y() {
		return entityId;
	}

	public NBTTagCompound getEntityData() {
		return entityData;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/** Moves by the motion, keeping where it was. */
	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		// Minecraft's base update applies no motion, and its setPosition also rebuilds the
		// bounding box; here the move is a plain add, with no collision.
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
	}

	/** The entity as a client sees it: a new one of its class with its id, position and motion. */
	public Entity copy(World world) {
		try {
			Entity copy = getClass().getConstructor(World.class).newInstance(world);
			copy.entityId = entityId;
			copy.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
			copy.field_70159_w = field_70159_w;
			copy.field_70181_x = field_70181_x;
			copy.field_70179_y = field_70179_y;
			return copy;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
