// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public interface IRecipe {

	boolean func_77569_a(InventoryCrafting inv, World world);

	ItemStack func_77572_b(InventoryCrafting inv);

	int func_77570_a();

	ItemStack func_77571_b();

	/** 1.8's remaining items; in 1.7.10 the crafting slot leaves the same container items. */
	default ItemStack[] func_179532_b(InventoryCrafting inv) {
		ItemStack[] remaining = new ItemStack[inv.func_70302_i_()];
		for (int i = 0; i < remaining.length; i++) {
			remaining[i] = ForgeHooks.getContainerItem(inv.func_70301_a(i));
		}
		return remaining;
	}
}
