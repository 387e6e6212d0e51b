// Stand-in for Minecraft 1.7.10/1.8 with Forge.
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
		// Only the dyes and the stick are known here, where Forge registers many more names.
		String[] dyes = {"dyeBlack", "dyeRed", "dyeGreen", "dyeBrown", "dyeBlue", "dyePurple", "dyeCyan", "dyeLightGray",
				"dyeGray", "dyePink", "dyeLime", "dyeYellow", "dyeLightBlue", "dyeMagenta", "dyeOrange", "dyeWhite"};
		for (int i = 0; i < dyes.length; i++) {
			names.add(dyes[i]);
			ores.add(new ItemStack(Items.field_151100_aR, 1, i));
		}
		names.add("stickWood");
		ores.add(new ItemStack(Items.field_151055_y));
	}

	public static int[] getOreIDs(ItemStack stack) {
		List<Integer> ids = new ArrayList<Integer>();
		for (int id = 0; id < ores.size(); id++) {
			if (ores.get(id).func_77973_b() == stack.func_77973_b() && ores.get(id).func_77960_j() == stack.func_77960_j()) {
				ids.add(id);
			}
		}
		int[] result = new int[ids.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = ids.get(i);
		}
		return result;
	}

	/**
	 * Unknown ids throw here, where Forge returns "Unknown".
	 */
	public static String getOreName(int id) {
		return names.get(id);
	}
}
