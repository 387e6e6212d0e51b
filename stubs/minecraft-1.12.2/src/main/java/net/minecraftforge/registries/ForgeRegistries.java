// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraftforge.registries;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;

public class ForgeRegistries {
	/**
	 * Starts empty here, without vanilla items.
	 */
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>();
	public static final ForgeRegistry<IRecipe> RECIPES = new ForgeRegistry<IRecipe>();
}
