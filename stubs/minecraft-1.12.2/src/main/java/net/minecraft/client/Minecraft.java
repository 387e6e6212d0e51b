// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.client;

import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.world.World;

/** The client. Its world, particle manager and texture manager stand under both names the mod reads. */
public class Minecraft {

	private static final Minecraft INSTANCE = new Minecraft();

	public World world;
	public World field_71441_e;
	public final ParticleManager effectRenderer = new ParticleManager();
	public final ParticleManager field_71452_i = effectRenderer;
	public final TextureManager field_71446_o = new TextureManager();
	private final RenderItem renderItem = new RenderItem();

	public static Minecraft getMinecraft() {
		return INSTANCE;
	}

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	/** The client's world, set when the loader starts one. */
	public void loadWorld(World world) {
		this.world = world;
		this.field_71441_e = world;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	public RenderItem getRenderItem() {
		return renderItem;
	}
}
