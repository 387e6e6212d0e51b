// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {

	private ItemStack heldItem = ItemStack.EMPTY;

	public EntityLivingBase(World world) {
		super(world);
	}

	public ItemStack getHeldItemMainhand() {
		return heldItem;
	}

	/** The main hand is the only one here. */
	public void setHeldItem(EnumHand hand, ItemStack stack) {
		heldItem = stack;
	}

	@Override
	public Entity copy(World world) {
		EntityLivingBase copy = (EntityLivingBase) super.copy(world);
		copy.heldItem = heldItem.copy();
		return copy;
	}
}
