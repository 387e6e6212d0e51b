// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager {

	private static final CraftingManager INSTANCE = new CraftingManager();
	/**
	 * Starts empty, unlike Minecraft's, which holds every vanilla recipe.
	 */
	private final List<IRecipe> recipes = new ArrayList<IRecipe>();

	public static CraftingManager func_77594_a() {
		return INSTANCE;
	}

	public List<IRecipe> func_77592_b() {
		return recipes;
	}

	/**
	 * A player taking the result of the grid: the first recipe that matches gives it, each stack
	 * in the grid loses one item, and an emptied slot takes the recipe's remaining item. Null, and
	 * the grid untouched, when nothing matches.
	 */
	public ItemStack craft(InventoryCrafting inv, World world) {
		for (IRecipe recipe : recipes) {
			if (recipe.func_77569_a(inv, world)) {
				ItemStack result = recipe.func_77572_b(inv);
				ItemStack[] remaining = recipe.func_179532_b(inv);
				for (int i = 0; i < remaining.length; i++) {
					ItemStack stack = inv.func_70301_a(i);
					if (stack != null && --stack.field_77994_a <= 0) {
						inv.func_70299_a(i, remaining[i]);
					}
				}
				return result;
			}
		}
		return null;
	}
}
