// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {

	private String unlocalizedName;
	private Item containerItem;
	private CreativeTabs tab;

	/**
	 * The game looks the block up in a map instead, giving air when it has no item.
	 */
	public static Item getItemFromBlock(Block block) {
		return block.item;
	}

	public Item setUnlocalizedName(String name) {
		unlocalizedName = "item." + name;
		return this;
	}

	public Item setCreativeTab(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public Item setContainerItem(Item containerItem) {
		this.containerItem = containerItem;
		return this;
	}

	public Item getContainerItem() {
		return containerItem;
	}

	public boolean hasContainerItem() {
		return containerItem != null;
	}

	@Override
	public String toString() {
		return unlocalizedName + " (tab " + tab + (containerItem != null ? ", container " + containerItem.unlocalizedName : "") + ")";
	}
}
