// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipe extends IForgeRegistryEntry<IRecipe> {

	boolean matches(InventoryCrafting inv, World world);

	ItemStack getCraftingResult(InventoryCrafting inv);

	boolean canFit(int width, int height);

	ItemStack getRecipeOutput();

	/** What each slot keeps: the container item of its stack. */
	default NonNullList<ItemStack> getRemainingItems(InventoryCrafting inv) {
		NonNullList<ItemStack> remaining = new NonNullList<ItemStack>();
		for (int i = 0; i < inv.getSizeInventory(); i++) {
			ItemStack stack = inv.getStackInSlot(i);
			// The game asks the item per stack, so item classes can change the container.
			remaining.add(!stack.isEmpty() && stack.getItem().hasContainerItem() ? new ItemStack(stack.getItem().getContainerItem()) : ItemStack.EMPTY);
		}
		return remaining;
	}
}
