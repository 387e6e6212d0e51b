// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

/** The 3x3 crafting grid, its slots row by row. */
public class InventoryCrafting {

	private final ItemStack[] slots = new ItemStack[9];

	public InventoryCrafting(ItemStack... stacks) {
		Arrays.fill(slots, ItemStack.EMPTY);
		System.arraycopy(stacks, 0, slots, 0, stacks.length);
	}

	public int getSizeInventory() {
		return slots.length;
	}

	public ItemStack getStackInSlot(int slot) {
		return slots[slot];
	}

	public void setInventorySlotContents(int slot, ItemStack stack) {
		slots[slot] = stack;
	}
}
