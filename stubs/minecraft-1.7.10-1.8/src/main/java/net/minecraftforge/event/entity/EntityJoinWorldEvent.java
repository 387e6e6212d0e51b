// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * This event is not cancelable here, unlike Forge's.
 */
public class EntityJoinWorldEvent {

	public final Entity entity;
	public final World world;

	public EntityJoinWorldEvent(Entity entity, World world) {
		this.entity = entity;
		this.world = world;
	}
}
