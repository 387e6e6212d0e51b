// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation {

	private final ResourceLocation location;
	private final String variant;

	public ModelResourceLocation(ResourceLocation location, String variant) {
		this.location = location;
		// The variant is kept as given; the game's class lowercases it.
		this.variant = variant;
	}

	@Override
	public String toString() {
		return location + "#" + variant;
	}
}
