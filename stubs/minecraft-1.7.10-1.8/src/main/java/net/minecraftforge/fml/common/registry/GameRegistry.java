// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;

/** 1.8's registry, keeping what it is given where 1.7.10's does. */
public class GameRegistry {

	public static void registerItem(Item item, String name) {
		cpw.mods.fml.common.registry.GameRegistry.registerItem(item, name);
	}

	public static void addRecipe(IRecipe recipe) {
		cpw.mods.fml.common.registry.GameRegistry.addRecipe(recipe);
	}
}
