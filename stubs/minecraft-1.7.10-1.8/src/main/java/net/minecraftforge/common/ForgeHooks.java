// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;

public class ForgeHooks {
	public static ItemStack getContainerItem(ItemStack stack) {
		return stack != null && stack.func_77973_b().func_77634_r() ? new ItemStack(stack.func_77973_b().func_77668_q()) : null;
	}
}
