package com.galrator.arrowtrails;

import java.util.HashMap;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Applies "dyes" to any bow using the bow painter: dyes mix into an RGB color, a single special
 * item gives its negative id. The painter comes back through the recipe's remaining items.
 */
public class RecipeBowDyes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	
	/** Red, green and blue from 0 to 1 for each ore dictionary dye. */
	public static HashMap<String, float[]> dyes = new HashMap<String, float[]>();
	/**
	 * Maps an item to the negative id stored as its color; getColorFromDye consults it only when
	 * no ore dictionary dye matches.
	 */
	public static HashMap<Item, Integer> specialItems = new HashMap<Item, Integer>();
	
	static {
		// Each value is {r,g,b} from 0 to 1. getCraftingResult multiplies by 255 and truncates, so
		// 0.5 becomes 127 and 0.7 becomes 178.
		dyes.put("dyeBlack", new float[]{0, 0, 0});
		dyes.put("dyeRed", new float[]{1, 0, 0});
		dyes.put("dyeGreen", new float[]{0, 0.5F, 0});
		dyes.put("dyeBrown", new float[]{0.5F, 0.25F, 0});
		dyes.put("dyeBlue", new float[]{0, 0, 1});
		dyes.put("dyePurple", new float[]{0.5F, 0, 1});
		dyes.put("dyeCyan", new float[]{0, 0.5F, 1});
		dyes.put("dyeLightGray", new float[]{0.7F, 0.7F, 0.7F});
		dyes.put("dyeGray", new float[]{0.3F, 0.3F, 0.3F});
		dyes.put("dyePink", new float[]{1, 0.5F, 0.7F});
		dyes.put("dyeLime", new float[]{0, 1, 0});
		dyes.put("dyeYellow", new float[]{1, 1, 0});
		dyes.put("dyeLightBlue", new float[]{0.5F, 0.7F, 1});
		dyes.put("dyeMagenta", new float[]{1, 0, 1});
		dyes.put("dyeOrange", new float[]{1, 0.5F, 0});
		dyes.put("dyeWhite", new float[]{1, 1, 1});
		
		// Ids are negative so they never collide with an RGB color, which is always 0 or more.
		// -4 and -17 have no item.
		specialItems.put(Items.SKULL, -1);
		specialItems.put(Item.getItemFromBlock(Blocks.TNT), -2);
		specialItems.put(Item.getItemFromBlock(Blocks.WOOL), -3);
		specialItems.put(Item.getItemFromBlock(Blocks.TORCH), -5);
		specialItems.put(Items.REDSTONE, -6);
		specialItems.put(Items.ENDER_PEARL, -7);
		specialItems.put(Items.FIREWORKS, -8);
		specialItems.put(Items.COAL, -9);
		specialItems.put(Item.getItemFromBlock(Blocks.LAPIS_BLOCK), -10);
		specialItems.put(Items.MILK_BUCKET, -11);
		specialItems.put(Items.CAKE, -12);
		specialItems.put(Items.FIRE_CHARGE, -13);
		specialItems.put(Items.LAVA_BUCKET, -14);
		specialItems.put(Items.BOOK, -15);
		specialItems.put(Item.getItemFromBlock(Blocks.NOTEBLOCK), -16);
		specialItems.put(Items.SNOWBALL, -18);
		specialItems.put(Items.WATER_BUCKET, -19);
		specialItems.put(Items.FISH, -20);
		specialItems.put(Items.EMERALD, -21);
		specialItems.put(Items.POTIONITEM, -22);
		specialItems.put(Items.DIAMOND, -23);
		specialItems.put(Items.GOLDEN_APPLE, -24);
	}
	
	/**
	 * Empty slots are skipped, so the layout of the grid does not matter. Any item that is not the
	 * painter, a bow, a listed dye or a special item rejects the grid at once.
	 */
	@Override
	public boolean matches(InventoryCrafting craftingInventory, World world) {
		ItemStack bowStack = ItemStack.EMPTY;
		ItemStack painter = ItemStack.EMPTY;
		boolean color = false;
		boolean special = false;
		
		for (int slot = 0; slot < craftingInventory.getSizeInventory(); ++slot) {
			ItemStack stack = craftingInventory.getStackInSlot(slot);
			
			if (!stack.isEmpty()) {
				if (stack.getItem() == ArrowTrailsMod.ITEM_BOW_PAINTER) {
					if (!painter.isEmpty()) { //Two painters in recipe
						return false;
					}
					painter = stack;
				} else if (stack.getItem() instanceof ItemBow) {
					if (!bowStack.isEmpty()) { //Two bows in recipe
						return false;
					}
					bowStack = stack;
				} else {
					// Only the first entry matters here: it is negative for a special item and
					// MIN_VALUE for anything unknown.
					float colorFromDye = getColorFromDye(stack)[0];
					
					// Float.MIN_VALUE is the smallest positive float, so it is tested before the
					// sign checks; otherwise an unknown item would count as an ordinary dye.
					if (colorFromDye == Float.MIN_VALUE) {
						return false;
					}
					
					// A special item must be the only item besides the bow and painter, and any
					// number of ordinary dyes may be combined.
					if (colorFromDye < 0 ? special || color : special) {
						return false;
					}
					special |= colorFromDye < 0;
					color |= colorFromDye >= 0;
				}
			}
		}
		
		// A match needs one bow, one painter and at least one dye or special item.
		return !bowStack.isEmpty() && !painter.isEmpty() && (color || special);
	}
	
	/**
	 * Returns a copy of the one bow carrying either the mixed color or a special id. The painter
	 * slot is skipped and plays no part in the result.
	 */
	@Override
	public ItemStack getCraftingResult(InventoryCrafting craftingInventory) {
		ItemStack resultStack = ItemStack.EMPTY;
		int[] dyeCounts = new int[3];
		int dyeBrightness = 0;
		int dyecount = 0;
		int newColor = 0;
		
		for (int slot = 0; slot < craftingInventory.getSizeInventory(); ++slot) {
			ItemStack stack = craftingInventory.getStackInSlot(slot);
			
			if (stack.isEmpty() || stack.getItem() == ArrowTrailsMod.ITEM_BOW_PAINTER) {
				continue;
			}
			
			if (stack.getItem() instanceof ItemBow) {
				if (!resultStack.isEmpty()) {
					return ItemStack.EMPTY;
				}
				
				// The result is a copy of the bow with its stack size forced to 1, so the input
				// stack is left unchanged.
				resultStack = stack.copy();
				resultStack.setCount(1);
				
				// A bow that already has an RGB color adds it as one more dye, so it blends with the
				// new dyes instead of being replaced.
				if (hasColorTag(stack) && stack.getTagCompound().getCompoundTag("display").getInteger("color") >= 0) {
					// Only a stored color of 0 or more is mixed in; a stored special id is
					// dropped. For example, a bow at -2 with light gray and gray gives (178 + 76)
					// / 2 = 127 per channel, so 0x7F7F7F.
					int currentColor = stack.getTagCompound().getCompoundTag("display").getInteger("color");
					float red = (currentColor >> 16 & 255) / 255.0F;
					float green = (currentColor >> 8 & 255) / 255.0F;
					float blue = (currentColor & 255) / 255.0F;
					dyeBrightness += (int)(Math.max(red, Math.max(green, blue)) * 255.0F);
					dyeCounts[0] += (int)(red * 255.0F);
					dyeCounts[1] += (int)(green * 255.0F);
					dyeCounts[2] += (int)(blue * 255.0F);
					++dyecount;
				}
			} else {
				float[] dyeColor = getColorFromDye(stack);
				
				// Special ids run from -1 downward and are never 0, so newColor stays 0 only when
				// no special item was seen.
				if (dyeColor[0] < 0) { //It's a special item, whose id becomes the stored color
					newColor = (int) dyeColor[0];
				} else {
					int red = (int)(dyeColor[0] * 255.0F);
					int green = (int)(dyeColor[1] * 255.0F);
					int blue = (int)(dyeColor[2] * 255.0F);
					dyeBrightness += Math.max(red, Math.max(green, blue));
					dyeCounts[0] += red;
					dyeCounts[1] += green;
					dyeCounts[2] += blue;
					++dyecount;
				}
			}
		}
		
		if (resultStack.isEmpty()) {
			return ItemStack.EMPTY;
		}
		
		// Each channel is averaged, then scaled so its largest channel equals the average
		// brightness, and packed as 0xRRGGBB. For example, red plus yellow gives 0xFF7F00.
		if (newColor == 0) {
			int color = dyeCounts[0] / dyecount;
			int color2 = dyeCounts[1] / dyecount;
			int color3 = dyeCounts[2] / dyecount;
			float brightness = (float)dyeBrightness / (float)dyecount;
			// When every input is black, max is 0 and each channel is 0 * 0 / 0 = NaN, which the
			// int cast turns into 0, giving 0x000000.
			float max = (float)Math.max(color, Math.max(color2, color3));
			color = (int)((color * brightness) / max);
			color2 = (int)((color2 * brightness) / max);
			color3 = (int)((color3 * brightness) / max);
			// Equal to color << 16 | color2 << 8 | color3, since each channel stays within 0 to
			// 255.
			newColor = (((color << 8) + color2) << 8) + color3;
		}
		
		dyeItemStack(resultStack, newColor);
		
		return resultStack;
	}
	
	/** The painter, a bow and one dye need three slots. */
	@Override
	public boolean canFit(int width, int height) {
		return width * height >= 3;
	}
	
	@Override
	public ItemStack getRecipeOutput() {
		// The output depends on what is in the grid, so there is no fixed result to show.
		return ItemStack.EMPTY;
	}
	
	/**
	 * Stores color in display.color, creating the root tag if it is absent. An existing display
	 * compound is edited in place.
	 */
	public static void dyeItemStack(ItemStack stack, int dye) {
		NBTTagCompound tagCompound = stack.getTagCompound();
		
		if (tagCompound == null) {
			tagCompound = new NBTTagCompound();
			stack.setTagCompound(tagCompound);
		}
		
		// getCompoundTag returns a new empty compound when the key is missing, so it must be
		// attached below or the color is lost. 10 is the compound tag type, so a display key of
		// any other type is replaced.
		NBTTagCompound displayTag = tagCompound.getCompoundTag("display");
		
		if (!tagCompound.hasKey("display", 10)) {
			tagCompound.setTag("display", displayTag);
		}
		
		displayTag.setInteger("color", dye);
	}
	
	public static boolean hasColorTag(ItemStack stack) {
		// 3 is the int tag type; a color stored under any other type does not count.
		return stack.hasTagCompound() && stack.getTagCompound().hasKey("display", 10) && stack.getTagCompound().getCompoundTag("display").hasKey("color", 3);
	}
	
	/**
	 * Returns {r,g,b} from 0 to 1 for an ore dictionary dye, checked first, {id,0,0} with a
	 * negative id for a special item, or {Float.MIN_VALUE,0,0} for anything else.
	 */
	public static float[] getColorFromDye(ItemStack dye) {
		for (int id : OreDictionary.getOreIDs(dye)) {
			if (dyes.containsKey(OreDictionary.getOreName(id))) {
				// The first ore name found in the table wins. The array is cloned so that callers
				// cannot change the table.
				return dyes.get(OreDictionary.getOreName(id)).clone();
			}
		}
		
		Integer color = specialItems.get(dye.getItem());
		
		return color != null ? new float[]{color, 0, 0} : new float[]{Float.MIN_VALUE, 0, 0};
	}
}
