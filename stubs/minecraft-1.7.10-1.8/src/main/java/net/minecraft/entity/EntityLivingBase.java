// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {

	private final ItemStack[] equipment = new ItemStack[5];

	public EntityLivingBase(World world) {
		super(world);
	}

	public ItemStack func_70694_bm() {
		return equipment[0];
	}

	/** Slot 0 is the held item, 1 to 4 the armour. */
	public void func_70062_b(int slot, ItemStack stack) {
		equipment[slot] = stack;
	}

	@Override
	public Entity copy(World world) {
		EntityLivingBase copy = (EntityLivingBase) super.copy(world);
		copy.equipment[0] = equipment[0] == null ? null : equipment[0].func_77946_l();
		return copy;
	}
}
