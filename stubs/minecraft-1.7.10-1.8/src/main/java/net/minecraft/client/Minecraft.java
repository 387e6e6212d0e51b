// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.client;

import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

public class Minecraft {

	private static final Minecraft INSTANCE = new Minecraft();

	/** The client's world, set when the loader starts one. */
	public World field_71441_e;
	public final TextureManager field_71446_o = new TextureManager();
	public final EffectRenderer field_71452_i = new EffectRenderer();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}
}
