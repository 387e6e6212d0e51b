// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class EntityFootStepFX extends EntityFX {
	/**
	 * Ignores textureManager here.
	 */
	public EntityFootStepFX(TextureManager textureManager, World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
