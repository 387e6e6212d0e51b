// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/** The ore names of vanilla items that the mod asks for: each dye by its damage, and the stick. */
public class OreDictionary {

	private static final List<String> names = new ArrayList<String>();
	private static final List<ItemStack> ores = new ArrayList<ItemStack>();

	static {
		// Only these seventeen entries exist here, with fixed ids; Forge also holds other vanilla
		// and mod entries.
		String[] dyes = {"dyeBlack", "dyeRed", "dyeGreen", "dyeBrown", "dyeBlue", "dyePurple", "dyeCyan", "dyeLightGray",
				"dyeGray", "dyePink", "dyeLime", "dyeYellow", "dyeLightBlue", "dyeMagenta", "dyeOrange", "dyeWhite"};
		for (int i = 0; i < dyes.length; i++) {
			names.add(dyes[i]);
			ores.add(new ItemStack(Items.DYE, 1, i));
		}
		names.add("stickWood");
		ores.add(new ItemStack(Items.STICK));
	}

	public static int[] getOreIDs(ItemStack stack) {
		List<Integer> ids = new ArrayList<Integer>();
		for (int id = 0; id < ores.size(); id++) {
			if (ores.get(id).getItem() == stack.getItem() && ores.get(id).getMetadata() == stack.getMetadata()) {
				ids.add(id);
			}
		}
		int[] result = new int[ids.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = ids.get(i);
		}
		return result;
	}

	public static String getOreName(int id) {
		return names.get(id);
	}
}
