// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.block;

import net.minecraft.item.Item;

/** A block with its item form. */
public class Block {

	public final Item item;

	public Block(String name) {
		item = new Item().setUnlocalizedName(name);
	}
}
