// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {

	public static final ItemStack EMPTY = new ItemStack((Item) null, 0, 0);

	private final Item item;
	private final int meta;
	private int count;
	private NBTTagCompound tag;

	public ItemStack(Block block) {
		this(Item.getItemFromBlock(block));
	}

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.meta = meta;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	/** The item, or null for an empty stack. */
	public Item getItem() {
		// The game's class gives air here instead of null.
		return isEmpty() ? null : item;
	}

	public int getMetadata() {
		return meta;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void shrink(int quantity) {
		count -= quantity;
	}

	public boolean hasTagCompound() {
		return tag != null;
	}

	public NBTTagCompound getTagCompound() {
		return tag;
	}

	public void setTagCompound(NBTTagCompound tag) {
		this.tag = tag;
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count, meta);
		copy.tag = tag == null ? null : tag.copy();
		return copy;
	}
}
