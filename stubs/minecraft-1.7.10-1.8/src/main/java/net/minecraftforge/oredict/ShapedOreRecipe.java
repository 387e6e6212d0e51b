// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/**
 * A shaped recipe: rows of key characters, then each key with an Item, a Block or an ore name.
 * The pattern matches anywhere in the 3x3 grid, as written or mirrored.
 */
public class ShapedOreRecipe implements IRecipe {

	private final ItemStack output;
	private final List<String> rows = new ArrayList<String>();
	private final Map<Character, Object> keys = new HashMap<Character, Object>();

	/**
	 * Unlike Forge, takes no String array of rows and no leading mirrored Boolean.
	 */
	public ShapedOreRecipe(ItemStack result, Object... recipe) {
		output = result.func_77946_l();
		int i = 0;
		while (recipe[i] instanceof String) {
			rows.add((String) recipe[i++]);
		}
		for (; i < recipe.length; i += 2) {
			Object input = recipe[i + 1];
			keys.put((Character) recipe[i], input instanceof Block ? Item.func_150898_a((Block) input) : input);
		}
	}

	@Override
	public boolean func_77569_a(InventoryCrafting inv, World world) {
		for (int x = 0; x <= 3 - rows.get(0).length(); x++) {
			for (int y = 0; y <= 3 - rows.size(); y++) {
				// Always tries mirrored, where Forge does so only for mirrored recipes.
				if (matches(inv, x, y, false) || matches(inv, x, y, true)) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean matches(InventoryCrafting inv, int left, int top, boolean mirror) {
		for (int x = 0; x < 3; x++) {
			for (int y = 0; y < 3; y++) {
				int column = mirror ? rows.get(0).length() - 1 - (x - left) : x - left;
				boolean inside = y >= top && y - top < rows.size() && column >= 0 && column < rows.get(0).length();
				Object key = inside ? keys.get(rows.get(y - top).charAt(column)) : null;
				ItemStack stack = inv.func_70301_a(y * 3 + x);
				if (key == null ? stack != null : stack == null || !accepts(key, stack)) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * ItemStack keys never match here, unlike Forge.
	 */
	private static boolean accepts(Object key, ItemStack stack) {
		for (int id : OreDictionary.getOreIDs(stack)) {
			if (OreDictionary.getOreName(id).equals(key)) {
				return true;
			}
		}
		return key == stack.func_77973_b();
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting inv) {
		return output.func_77946_l();
	}

	@Override
	public int func_77570_a() {
		return rows.size() * rows.get(0).length();
	}

	@Override
	public ItemStack func_77571_b() {
		return output;
	}
}
