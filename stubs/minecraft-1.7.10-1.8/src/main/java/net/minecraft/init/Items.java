// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;

/**
 * Each item here is new, with only an unlocalized name; Minecraft's items also carry a texture
 * name, a creative tab and a registry id.
 */
public class Items {
	public static final Item field_151007_F = new Item().func_77655_b("string");
	public static final ItemArmor field_151027_R = (ItemArmor) new ItemArmor().func_77655_b("chestplateCloth");
	public static final ItemBow field_151031_f = (ItemBow) new ItemBow().func_77655_b("bow");
	public static final Item field_151044_h = new Item().func_77655_b("coal");
	public static final Item field_151045_i = new Item().func_77655_b("diamond");
	public static final Item field_151055_y = new Item().func_77655_b("stick");
	public static final Item field_151059_bz = new Item().func_77655_b("fireball");
	public static final Item field_151068_bn = new Item().func_77655_b("potion");
	public static final Item field_151079_bi = new Item().func_77655_b("enderPearl");
	public static final Item field_151100_aR = new Item().func_77655_b("dyePowder");
	public static final Item field_151105_aU = new Item().func_77655_b("cake");
	public static final Item field_151115_aP = new Item().func_77655_b("fish");
	public static final Item field_151117_aB = new Item().func_77655_b("milk");
	public static final Item field_151122_aG = new Item().func_77655_b("book");
	public static final Item field_151126_ay = new Item().func_77655_b("snowball");
	/**
	 * Unlike Minecraft, the lava, water and milk buckets here have no container item, so crafting
	 * with them leaves nothing behind.
	 */
	public static final Item field_151129_at = new Item().func_77655_b("bucketLava");
	public static final Item field_151131_as = new Item().func_77655_b("bucketWater");
	public static final Item field_151137_ax = new Item().func_77655_b("redstone");
	public static final Item field_151144_bL = new Item().func_77655_b("skull");
	public static final Item field_151152_bP = new Item().func_77655_b("fireworks");
	public static final Item field_151153_ao = new Item().func_77655_b("appleGold");
	public static final Item field_151166_bC = new Item().func_77655_b("emerald");
}
