// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class Item {

	String unlocalizedName;
	private String textureName;
	private Item containerItem;
	private CreativeTabs tab;

	public static Item func_150898_a(Block block) {
		return block.item;
	}

	public Item func_111206_d(String textureName) {
		this.textureName = textureName;
		return this;
	}

	public Item func_77655_b(String name) {
		unlocalizedName = "item." + name;
		return this;
	}

	public Item func_77642_a(Item containerItem) {
		this.containerItem = containerItem;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public Item func_77668_q() {
		return containerItem;
	}

	public boolean func_77634_r() {
		return containerItem != null;
	}

	@Override
	public String toString() {
		return unlocalizedName + " (texture " + textureName + ", tab " + tab + (containerItem != null ? ", container " + containerItem.unlocalizedName : "") + ")";
	}
}
