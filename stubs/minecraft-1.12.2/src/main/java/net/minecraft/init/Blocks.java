// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.init;

import net.minecraft.block.Block;

/**
 * Each block is made anew here; the game takes them from the block registry.
 */
public class Blocks {
	public static final Block NOTEBLOCK = new Block("musicBlock");
	public static final Block WOOL = new Block("cloth");
	public static final Block TNT = new Block("tnt");
	public static final Block LAPIS_BLOCK = new Block("blockLapis");
	public static final Block TORCH = new Block("torch");
}
