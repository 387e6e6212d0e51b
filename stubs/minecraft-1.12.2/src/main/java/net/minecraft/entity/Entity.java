// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity {

	private static int nextEntityID;

	private int entityId = nextEntityID++;
	private final NBTTagCompound entityData = new NBTTagCompound();
	public World world;
	public double posX, posY, posZ;
	public double prevPosX, prevPosY, prevPosZ;
	public double motionX, motionY, motionZ;
	public boolean isDead;

	public Entity(World world) {
		this.world = world;
	}

	public int getEntityId() {
		return entityId;
	}

	public NBTTagCompound getEntityData() {
		return entityData;
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public void setDead() {
		isDead = true;
	}

	/** Moves by the motion, keeping where it was. */
	public void onUpdate() {
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		// Minecraft's Entity.onUpdate only stores the previous position; moving by motion is left
		// to subclasses.
		setPosition(posX + motionX, posY + motionY, posZ + motionZ);
	}

	/** The entity as a client sees it: a new one of its class with its id, position and motion. */
	public Entity copy(World world) {
		try {
			Entity copy = getClass().getConstructor(World.class).newInstance(world);
			copy.entityId = entityId;
			copy.setPosition(posX, posY, posZ);
			copy.motionX = motionX;
			copy.motionY = motionY;
			copy.motionZ = motionZ;
			return copy;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
