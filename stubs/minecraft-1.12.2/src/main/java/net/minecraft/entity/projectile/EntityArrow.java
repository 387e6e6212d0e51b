// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Concrete here, unlike the game's abstract arrow class.
 */
public class EntityArrow extends Entity {

	public Entity shootingEntity;

	public EntityArrow(World world) {
		super(world);
	}
}
