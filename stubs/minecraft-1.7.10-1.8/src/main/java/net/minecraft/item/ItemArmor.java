// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.item;

/** The leather chestplate: its colour is the stack's display.color. */
public class ItemArmor extends Item {

	/**
	 * Skips Minecraft's check that the armour is leather.
	 */
	public boolean func_82816_b_(ItemStack stack) {
		return stack.func_77942_o() && stack.func_77978_p().func_74775_l("display").func_150297_b("color", 3);
	}

	public int func_82814_b(ItemStack stack) {
		return func_82816_b_(stack) ? stack.func_77978_p().func_74775_l("display").func_74762_e("color") : 10511680;
	}
}
