// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks {
	public static final Block field_150323_B = new Block("noteblock");
	public static final Block field_150325_L = new Block("wool");
	public static final Block field_150335_W = new Block("tnt");
	public static final Block field_150368_y = new Block("lapis_block");
	public static final Block field_150383_bp = new Block("cauldron");
	public static final Block field_150478_aa = new Block("torch");
}
