// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;

public class Items {
	public static final Item BOW = new ItemBow().setUnlocalizedName("bow");
	public static final Item COAL = new Item().setUnlocalizedName("coal");
	public static final Item DIAMOND = new Item().setUnlocalizedName("diamond");
	public static final Item STICK = new Item().setUnlocalizedName("stick");
	public static final Item FIRE_CHARGE = new Item().setUnlocalizedName("fireball");
	public static final Item POTIONITEM = new Item().setUnlocalizedName("potion");
	public static final Item ENDER_PEARL = new Item().setUnlocalizedName("enderPearl");
	public static final Item DYE = new Item().setUnlocalizedName("dyePowder");
	public static final Item CAKE = new Item().setUnlocalizedName("cake");
	public static final Item FISH = new Item().setUnlocalizedName("fish");
	/**
	 * No container item is set on the milk, lava or water bucket here, so crafting leaves their
	 * slots empty; the game gives each an empty bucket back.
	 */
	public static final Item MILK_BUCKET = new Item().setUnlocalizedName("milk");
	public static final Item BOOK = new Item().setUnlocalizedName("book");
	public static final Item SNOWBALL = new Item().setUnlocalizedName("snowball");
	public static final Item LAVA_BUCKET = new Item().setUnlocalizedName("bucketLava");
	public static final Item WATER_BUCKET = new Item().setUnlocalizedName("bucketWater");
	public static final Item REDSTONE = new Item().setUnlocalizedName("redstone");
	public static final Item SKULL = new Item().setUnlocalizedName("skull");
	public static final Item FIREWORKS = new Item().setUnlocalizedName("fireworks");
	public static final Item GOLDEN_APPLE = new Item().setUnlocalizedName("appleGold");
	public static final Item EMERALD = new Item().setUnlocalizedName("emerald");
}
