// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class CraftingManager {

	/**
	 * A player taking the result of the grid: the first registered recipe that matches gives it,
	 * each stack in the grid loses one item, and an emptied slot takes the recipe's remaining item.
	 * Empty, and the grid untouched, when nothing matches.
	 */
	public static ItemStack craft(InventoryCrafting inv, World world) {
		for (IRecipe recipe : ForgeRegistries.RECIPES.getValuesCollection()) {
			if (recipe.matches(inv, world)) {
				ItemStack result = recipe.getCraftingResult(inv);
				NonNullList<ItemStack> remaining = recipe.getRemainingItems(inv);
				for (int i = 0; i < remaining.size(); i++) {
					ItemStack stack = inv.getStackInSlot(i);
					if (!stack.isEmpty()) {
						stack.shrink(1);
						if (stack.isEmpty()) {
							// A remaining item is lost where the slot isn't emptied; Minecraft
							// keeps it.
							inv.setInventorySlotContents(i, remaining.get(i));
						}
					}
				}
				return result;
			}
		}
		return ItemStack.EMPTY;
	}
}
