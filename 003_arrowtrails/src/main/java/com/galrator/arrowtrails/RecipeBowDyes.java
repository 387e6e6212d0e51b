/*
 * Lets a crafting grid holding one bow, one bow painter and either ordinary dyes or a single
 * special item produce a copy of that bow with a stored color. The match check scans the grid and
 * enforces those counts. The result builder scans it again and either averages the dye colors,
 * plus any color the bow already has, or takes the special item's negative id, then hands the
 * value to dyeItemStack. dyeItemStack writes the int into the stack's display compound and
 * replaces the mod's lore line using getLoreForColor. Both scans classify stacks that are neither
 * bow nor painter through getColorFromDye, whose first float is negative for special items.
 */
package com.galrator.arrowtrails;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.oredict.OreDictionary;

/**
 * A modified implementation of shapeless crafting recipe that allows you to
 * apply "dyes" to bows using the bow painter.
 * 
 */
public class RecipeBowDyes implements IRecipe{

	/**
	 * Lore prefix added to dyed bows
	 */
	public static String arrowTrailsLore = EnumChatFormatting.GRAY + StatCollector.func_74838_a("arrowtrails.lore");
	
	/**
	 * Maps each negative special id to its item. An id may map to null, in which case no reverse
	 * entry exists and getLoreForColor falls back to "Special".
	 */
	public static HashMap<Integer, Item> specialItems = new HashMap<Integer, Item>();
	/**
	 * Reverse of specialItems, used by getColorFromDye to turn an item into its negative id; only
	 * non-null items are present.
	 */
	public static HashMap<Item, Integer> specialItemsReverse = new HashMap<Item, Integer>();
	
	static {
		// Negative ids cannot collide with RGB colors, which are stored as non-negative ints; ids
		// -4 and -17 have no item.
		setItem(-1, Items.field_151144_bL);
		setItem(-2, Item.func_150898_a(Blocks.field_150335_W));
		setItem(-3, Item.func_150898_a(Blocks.field_150325_L));
		setItem(-4, null);
		setItem(-5, Item.func_150898_a(Blocks.field_150478_aa));
		setItem(-6, Items.field_151137_ax);
		setItem(-7, Items.field_151079_bi);
		setItem(-8, Items.field_151152_bP);
		setItem(-9, Items.field_151044_h);
		setItem(-10, Item.func_150898_a(Blocks.field_150368_y));
		setItem(-11, Items.field_151117_aB);
		setItem(-12, Items.field_151105_aU);
		setItem(-13, Items.field_151059_bz);
		setItem(-14, Items.field_151129_at);
		setItem(-15, Items.field_151122_aG);
		setItem(-16, Item.func_150898_a(Blocks.field_150323_B));
		setItem(-17, null);
		setItem(-18, Items.field_151126_ay);
		setItem(-19, Items.field_151131_as);
		setItem(-20, Items.field_151115_aP);
		setItem(-21, Items.field_151166_bC);
		setItem(-22, Items.field_151068_bn);
		setItem(-23, Items.field_151045_i);
		setItem(-24, Items.field_151153_ao);
	}
	
	/**
	 * Registers an id in both maps. A later call with the same item would overwrite that item's
	 * reverse id.
	 */
	private static void setItem(int id, Item item) {
		specialItems.put(id, item);
		if(item != null) {
			specialItemsReverse.put(item, id);
		}
	}
	
	/**
	 * Accepts the grid only when it holds exactly one painter, exactly one bow and at least one
	 * other stack, and those other stacks are either ordinary dyes or one lone special item. An
	 * unrecognized stack, a second painter or bow, a special item mixed with dyes, or two special
	 * items rejects the grid at once.
	 */
	@Override
	public boolean func_77569_a(InventoryCrafting craftingInventory, World world) {
        ItemStack bowStack = null;
        ItemStack painter = null;
        boolean color = false;
        boolean special = false;
        ArrayList<ItemStack> dyes = new ArrayList<ItemStack>();

        for (int slot = 0; slot < craftingInventory.func_70302_i_(); ++slot) {
            ItemStack stack = craftingInventory.func_70301_a(slot);

            if (stack != null) {
                if (stack.func_77973_b() == ArrowTrailsMod.itemBowPainter) {
                	if(painter != null) { //Two painters in recipe
                		return false;
                	}
                	painter = stack;
                } else if (stack.func_77973_b() instanceof ItemBow) {
                	if (bowStack != null) { //Two bows in recipe
                        return false;
                    }
                    bowStack = stack;
                } else {
                	// Only the first component matters here: Float.MIN_VALUE marks an unusable
                	// item, a negative value means special, and zero or more means a dye, so
                	// black, which reports 0, counts as a dye.
                	float colorFromDye = getColorFromDye(stack)[0];
                	
                	if(colorFromDye == Float.MIN_VALUE) {
                		return false;
                	}
                	
                	if(colorFromDye < 0) { //It's a special item
                		if(special || color) { //Already have one, or have an ordinary dye
                			return false;
                		}
                		special = true;
                	}
                	if(colorFromDye >= 0) {
                		if(special) { //Already have a special item
                			return false;
                		}
                		color = true;
                	}
                	
                    dyes.add(stack);
                }
            }
        }

        // A grid with a painter and a bow but nothing to apply fails here.
        return bowStack != null && painter != null && !dyes.isEmpty();
	}

	/**
	 * Builds the dyed copy by summing each dye's 0-255 channels and its brightest channel, then
	 * averaging and rescaling. Example: red (255,0,0) plus yellow (255,255,0) gives sums
	 * (510,255,0) and brightness 510 over 2 dyes; the averages are (255,127,0), brightness 255 and
	 * max 255, so the stored color is 0xFF7F00. A special item skips this and stores its id.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting craftingInventory) {
        ItemStack resultStack = null;
        int[] dyeCounts = new int[3];
        int dyeBrightness = 0;
        int dyeCount = 0;
        ItemBow bow = null;
        int newColor = 0;
        int specialId = 0;

        for (int slot = 0; slot < craftingInventory.func_70302_i_(); ++slot) {
        	ItemStack stack = craftingInventory.func_70301_a(slot);

            if (stack != null) {
            	if (stack.func_77973_b() instanceof ItemBow) {
                    bow = (ItemBow) stack.func_77973_b();
                    // A second bow in the grid yields no result.
                    if(resultStack != null) {
                    	return null;
                    }
                    
                    resultStack = stack.func_77946_l();
                    // Only one bow is produced even if the input stack holds more.
                    resultStack.field_77994_a = 1;
                    
                    // A bow that already has an RGB color adds it as one more dye, so it blends with
                    // the new dyes instead of being replaced.
                    if (Items.field_151027_R.func_82816_b_(stack) && Items.field_151027_R.func_82814_b(stack) >= 0) {
                        int currentColor = Items.field_151027_R.func_82814_b(resultStack);
                        
                        float red = (currentColor >> 16 & 255) / 255.0F;
                        float green = (currentColor >> 8 & 255) / 255.0F;
                        float blue = (currentColor & 255) / 255.0F;
                        // Example: an existing color 0x336699 adds 51, 102 and 153 to the channel
                        // sums and 153 to brightness, weighting it like one more dye.
                        dyeBrightness += (int)(Math.max(red, Math.max(green, blue)) * 255.0F);
                        dyeCounts[0] += (int)(red * 255.0F);
                        dyeCounts[1] += (int)(green * 255.0F);
                        dyeCounts[2] += (int)(blue * 255.0F);
                        ++dyeCount;
                    }
            	}
            	else if(stack.func_77973_b() == ArrowTrailsMod.itemBowPainter) {
            		//Nothing about painters
            	}
                else {
                	float[] dyeColor = getColorFromDye(stack);
                	
                	if(dyeColor[0] < 0) { //It's a special item
                		// A special item's negative id becomes the stored color directly. specialId
                		// stays 0 when only ordinary dyes are present.
                		specialId = MathHelper.func_76141_d(dyeColor[0]);
                		
                		if(specialId == Float.MIN_VALUE) {
                    		return null;
                    	}
                	} else {
	                    // Channels are truncated to ints, so 0.5F becomes 127 and 0.7F becomes
	                    // 178.
	                    int red = (int)(dyeColor[0] * 255.0F);
	                    int green = (int)(dyeColor[1] * 255.0F);
	                    int blue = (int)(dyeColor[2] * 255.0F);
	                    dyeBrightness += Math.max(red, Math.max(green, blue));
	                    dyeCounts[0] += red;
	                    dyeCounts[1] += green;
	                    dyeCounts[2] += blue;
	                    ++dyeCount;
                	}
                }
            }
        }
        
        // Covers grids without a bow, where resultStack is still null.
        if(bow == null) {
        	return null;
        }

        // When the grid passed the match check with ordinary dyes, dyeCount is at least 1. If
        // every channel averages 0, as with black dye alone, max is 0, each division yields NaN
        // and the cast gives 0, so the stored color is 0.
        if(specialId == 0) {
	        int red = dyeCounts[0] / dyeCount;
	        int green = dyeCounts[1] / dyeCount;
	        int blue = dyeCounts[2] / dyeCount;
	        // Rescaling keeps the ratio between the averaged channels but sets the brightest one
	        // to the average of each dye's brightest channel.
	        float brightness = (float)dyeBrightness / dyeCount;
	        float max = Math.max(red, Math.max(green, blue));
	        red = (int)((red * brightness) / max);
	        green = (int)((green * brightness) / max);
	        blue = (int)((blue * brightness) / max);
	        
	        // Packs the channels as 0xRRGGBB. Each channel is at most 255, because the rescaled
	        // brightest channel equals the average brightness, which is itself at most 255.
	        newColor = (red << 8) + green;
	        newColor = (newColor << 8) + blue;
        } else {
        	newColor = specialId;
        }
        
        dyeItemStack(resultStack, newColor);

        return resultStack;
	}
	
    /**
     * Writes the color int into the stack's display compound, creating the tag and the compound
     * when absent. It then removes the first lore line carrying the mod prefix and appends a fresh
     * one at the end. Negative values are stored unchanged, which is how special items are
     * recorded.
     */
    public static void dyeItemStack(ItemStack stack, int dye)
    {
        NBTTagCompound tagCompound = stack.func_77978_p();

        if (tagCompound == null)
        {
            tagCompound = new NBTTagCompound();
            stack.func_77982_d(tagCompound);
        }

        // Reading a missing compound returns a new empty one, so it must be attached below for
        // later writes to stay on the stack.
        NBTTagCompound displayTag = tagCompound.func_74775_l("display");

        // Type 10 is the NBT compound id; anything else stored under "display" is replaced.
        if (!tagCompound.func_150297_b("display", 10))
        {
            tagCompound.func_74782_a("display", displayTag);
        }

        displayTag.func_74768_a("color", dye);
        // Type 8 limits the list to strings. Setting it back attaches a newly created list when
        // none was there.
        NBTTagList loreList = displayTag.func_150295_c("Lore", 8);
        displayTag.func_74782_a("Lore", loreList);

        int oldLore = -1;
        
        // The loop stops at the first line that starts with the prefix, so each call removes at
        // most one old line.
        for (int i = 0, tagCount = loreList.func_74745_c(); i < tagCount && oldLore < 0; i++) {
        	String lore = loreList.func_150307_f(i);

        	if (lore.startsWith(arrowTrailsLore)) {
        		oldLore = i;
            }
        }
        
        if(oldLore >= 0){
        	loreList.func_74744_a(oldLore);
        }
        
        loreList.func_74742_a(new NBTTagString(arrowTrailsLore + getLoreForColor(dye)));
    }
	

	/**
	 * True only when the stack has a tag, that tag holds a compound under "display", and that
	 * compound holds an int (type 3) under "color".
	 */
	public static boolean hasColorTag(ItemStack stack) {
		return !stack.func_77942_o() ? false : (!stack.func_77978_p().func_150297_b("display", 10) ? false : stack.func_77978_p().func_74775_l("display").func_150297_b("color", 3));
	}
	
	/**
	 * Non-negative colors render as uppercase hex without zero padding, so 0x00FF7F shows as
	 * "#FF7F". Negative ids show the display name of the mapped item, and ids with no item,
	 * including the two mapped to null, show "Special".
	 */
	public static String getLoreForColor(int color) {
		if(color >= 0) {
			return StatCollector.func_74838_a("arrowtrails.color") + " #" + Integer.toHexString(color).toUpperCase();
		}
		
		Item itemForColor = specialItems.get(color);
		
		if(itemForColor != null) {
			return new ItemStack(itemForColor).func_82833_r();
		} else {
			return "Special";
		}
	}
	
	//First number is negative for a special item, or Float.MIN_VALUE if the item is neither a dye nor special
	
	@SuppressWarnings("deprecation")
	public static float[] getColorFromDye(ItemStack dye) {
		// Returns the RGB floats for the first dye ore name found among the stack's ore ids, so an
		// item with several ore names takes the color of whichever dye name it meets first.
		for(int id : OreDictionary.getOreIDs(dye)) {
            if (OreDictionary.getOreName(id).equals("dyeBlack")){
        		return new float[]{0, 0, 0};
        	} else if (OreDictionary.getOreName(id).equals("dyeRed")){
        		return new float[]{1, 0, 0};
        	} else if (OreDictionary.getOreName(id).equals("dyeGreen")){
        		return new float[]{0, 0.5F, 0};
        	} else if (OreDictionary.getOreName(id).equals("dyeBrown")){
        		return new float[]{0.5F, 0.25F, 0};
        	} else if (OreDictionary.getOreName(id).equals("dyeBlue")){
        		return new float[]{0, 0, 1};
        	} else if (OreDictionary.getOreName(id).equals("dyePurple")){
        		return new float[]{0.5F, 0, 1};
        	} else if (OreDictionary.getOreName(id).equals("dyeCyan")){
        		return new float[]{0, 0.5F, 1};
        	} else if (OreDictionary.getOreName(id).equals("dyeLightGray")){
        		return new float[]{0.7F, 0.7F, 0.7F};
        	} else if (OreDictionary.getOreName(id).equals("dyeGray")){
        		return new float[]{0.3F, 0.3F, 0.3F};
        	} else if (OreDictionary.getOreName(id).equals("dyePink")){
        		return new float[]{1, 0.5F, 0.7F};
        	} else if (OreDictionary.getOreName(id).equals("dyeLime")){
        		return new float[]{0, 1, 0};
        	} else if (OreDictionary.getOreName(id).equals("dyeYellow")){
        		return new float[]{1, 1, 0};
        	} else if (OreDictionary.getOreName(id).equals("dyeLightBlue")){
        		return new float[]{0.5F, 0.7F, 1};
        	} else if (OreDictionary.getOreName(id).equals("dyeMagenta")){
        		return new float[]{1, 0, 1};
        	} else if (OreDictionary.getOreName(id).equals("dyeOrange")){
        		return new float[]{1, 0.5F, 0};
        	} else if (OreDictionary.getOreName(id).equals("dyeWhite")){
        		return new float[]{1, 1, 1};
        	}
		}
		
		Item item = dye.func_77973_b();
		// Items with no dye ore name fall back to the special map, and the negative id is returned
		// as a float in the first component.
		Integer color = specialItemsReverse.get(item);
		
		if(color != null) {
			return new float[]{color, 0, 0};
		}

		// Float.MIN_VALUE is the smallest positive float, so callers must test it with equality
		// and not by sign.
		return new float[]{Float.MIN_VALUE, 0, 0};
	}

	@Override
	public int func_77570_a() {
		return 10;
	}

	/**
	 * There is no fixed output stack, because the result is built from the grid contents.
	 */
	@Override
	public ItemStack func_77571_b() {
		return null;
	}
	
    public ItemStack[] func_179532_b(InventoryCrafting craftMatrix)
    {
        ItemStack[] remaining = new ItemStack[craftMatrix.func_70302_i_()];

        for (int i = 0; i < remaining.length; ++i)
        {
            // Each slot keeps whatever ForgeHooks reports as the container item of its stack.
            remaining[i] = ForgeHooks.getContainerItem(craftMatrix.func_70301_a(i));
        }

        return remaining;
    }
}
