// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** The 3x3 crafting grid, its slots row by row; an empty slot is null. */
public class InventoryCrafting {

	private final ItemStack[] slots = new ItemStack[9];

	public InventoryCrafting(ItemStack... stacks) {
		System.arraycopy(stacks, 0, slots, 0, stacks.length);
	}

	public int func_70302_i_() {
		return slots.length;
	}

	public ItemStack func_70301_a(int slot) {
		return slots[slot];
	}

	public void func_70299_a(int slot, ItemStack stack) {
		slots[slot] = stack;
	}
}
