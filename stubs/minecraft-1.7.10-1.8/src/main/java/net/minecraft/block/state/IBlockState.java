// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
	Block func_177230_c();
}
