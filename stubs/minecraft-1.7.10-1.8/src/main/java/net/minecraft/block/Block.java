// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

/** A block with its item form; its state is the block with a metadata value (the cauldron's level). */
public class Block {

	public final Item item;

	public Block(String name) {
		item = new Item().func_77655_b(name);
	}

	public IBlockState func_176203_a(int meta) {
		// This stub makes a new state on each call, while Minecraft's states are shared instances.
		return new State(meta);
	}

	public int func_176201_c(IBlockState state) {
		return ((State) state).meta;
	}

	private class State implements IBlockState {

		private final int meta;

		State(int meta) {
			this.meta = meta;
		}

		@Override
		public Block func_177230_c() {
			return Block.this;
		}
	}
}
