// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {

	private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};

	public EntityLivingBase(World world) {
		super(world);
	}

	public ItemStack getHeldItemMainhand() {
		return hands[EnumHand.MAIN_HAND.ordinal()];
	}

	public void setHeldItem(EnumHand hand, ItemStack stack) {
		hands[hand.ordinal()] = stack;
	}

	@Override
	public Entity copy(World world) {
		EntityLivingBase copy = (EntityLivingBase) super.copy(world);
		copy.hands[0] = hands[0].copy();
		return copy;
	}
}
