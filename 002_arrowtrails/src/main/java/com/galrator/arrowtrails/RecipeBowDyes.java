/*
 * Checks whether a crafting grid holds exactly one bow, exactly one painter, and either one or
 * more color dyes or a single special item, then builds a one-count bow with an int color written
 * under its display tag. Both passes sort every stack that is not the painter or a bow through
 * getColorFromDye. Its first float is a 0 to 1 red channel for dyes, a negative whole-number id
 * for special items, or Float.MIN_VALUE for anything else. Dyes are averaged with any color the
 * bow already has, while a special id is stored directly as a negative color instead of a mix.
 */
package com.galrator.arrowtrails;

import java.util.ArrayList;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Recipe that colors any ItemBow using the bow painter plus either dyes
 * (mixed into a color) or a single special item (stored as a negative id).
 */
public class RecipeBowDyes implements IRecipe {

	/**
	 * Scans every slot once and fails as soon as a second painter, a second bow, an unrecognized
	 * item, a second special item, or a mix of special item and dye appears. Dyes may repeat
	 * freely. An empty grid, or one missing the bow, the painter or any ingredient, also fails, so
	 * the result builder can count on at least one dye or exactly one special item.
	 */
	@Override
	public boolean func_77569_a(InventoryCrafting currentCraft, World world)
    {
        ItemStack bowStack = null;
        ItemStack painter = null; //Added painter as a check for this recipe
        boolean color = false;
        boolean special = false;
        ArrayList dyes = new ArrayList();

        for (int slot = 0; slot < currentCraft.func_70302_i_(); ++slot)
        {
            ItemStack stack = currentCraft.func_70301_a(slot);

            if (stack != null)
            {
            	if(stack.func_77973_b() == ArrowTrailsMod.itemBowPainter) {
            		if(painter != null) {
            			return false;
            		} else {
            			painter = stack;
            		}
            	} else if(stack.func_77973_b() instanceof ItemBow) { //Change to accept any ItemBow
                    if (bowStack != null)
                    {
                        return false;
                    }

                    bowStack = stack;
                    
                } else {
                	// Float.MIN_VALUE is the smallest positive float, so the unrecognized marker
                	// has to be caught here before the sign tests below, or it would count as a
                	// dye.
                	float colorFromDye = getColorFromDye(stack)[0];
                    if (colorFromDye == Float.MIN_VALUE)
                    {
                        return false;
                    }

                    if (colorFromDye < 0.0F)
                    {
                        // A special item is accepted only when no special item and no dye came
                        // before it; a dye that comes after a special item is refused in the next
                        // block, so slot order does not matter.
                        if (!special && !color)
                        {
                            special = true;
                        }
                        else
                        {
                            return false;
                        }
                    }

                    if (colorFromDye >= 0.0F)
                    {
                        if (special)
                        {
                            return false;
                        }

                        color = true;
                    }

                    // Dyes and the special item both land in this list; only whether it is empty
                    // is used.
                    dyes.add(stack);
                }
            }
        }

        return bowStack != null && painter != null && !dyes.isEmpty();
	}

	/**
	 * Builds the result assuming the grid already matched: the painter is skipped, the bow
	 * supplies the result stack, and every dye adds its channels scaled to 0 to 255.
	 */
	@Override
	public ItemStack func_77572_b(InventoryCrafting currentCraft) {
		// The sums add up red, green, blue and each ingredient's brightest channel, and count
		// counts ingredients. All are in 0 to 255 units.
		ItemStack resultStack = null;
		int redSum = 0;
		int brightnessSum = 0;
		int greenSum = 0;
		int blueSum = 0;
		int red = 0;
		int count = 0;
		int newColor = 0;
		ItemBow bow = null;

		for (int slot = 0; slot < currentCraft.func_70302_i_(); ++slot)
		{
			ItemStack stack = currentCraft.func_70301_a(slot);

			if (stack != null)
		            {
		                
		            	if(stack.func_77973_b() instanceof ItemBow) {
		                	bow = (ItemBow)stack.func_77973_b();
		            		
		                    // A second bow yields no result, mirroring the match check.
		                    if (resultStack != null)
		                    {
		                        return null;
		                    }

		                    resultStack = stack.func_77946_l();
		                    // The size is forced to one so a stacked bow in the grid still gives a
		                    // single bow.
		                    resultStack.field_77994_a = 1;
		                    
		                    // An existing RGB color on the bow joins the average as one more
		                    // ingredient. This only happens when the leather armor item reports
		                    // the stack as colored.
		                    if (Items.field_151027_R.func_82816_b_(stack) && Items.field_151027_R.func_82814_b(resultStack) >= 0)
		                    {
		                        int color = Items.field_151027_R.func_82814_b(resultStack);
		                        // Unpacks the 0xRRGGBB int into 0 to 1 channels, so 0xFF7F00 gives
		                        // r 1.0, g about 0.498 and b 0.
		                        float r = (float)(color >> 16 & 255) / 255.0F;
		                        float g = (float)(color >> 8 & 255) / 255.0F;
		                        float b = (float)(color & 255) / 255.0F;
		                        brightnessSum = (int)(brightnessSum + Math.max(r, Math.max(g, b)) * 255.0F);
		                        redSum = (int)(redSum + r * 255.0F);
		                        greenSum = (int)(greenSum + g * 255.0F);
		                        blueSum = (int)(blueSum + b * 255.0F);
		                        ++count;
		                    }
		                } else if(stack.func_77973_b() != ArrowTrailsMod.itemBowPainter){
		                    float[] colorFromDye = getColorFromDye(stack);
		                    if (colorFromDye[0] < 0.0F)
		                    {
		                    	// The special id is floored to an int, so -3.0F becomes -3. A
		                    	// nonzero newColor later selects the special branch instead of mixing.
		                    	newColor = MathHelper.func_76141_d(colorFromDye[0]);
		                    	if(newColor == Float.MIN_VALUE) {
		                    		return null;
		                    	}
		                    }
		                    else
		                    {
		                        // Dye floats are scaled and truncated, so green 0.5 becomes 127
		                        // and light gray 0.7 becomes 178.
		                        red = (int)(colorFromDye[0] * 255.0F);
		                        int green = (int)(colorFromDye[1] * 255.0F);
		                        int blue = (int)(colorFromDye[2] * 255.0F);
		                        brightnessSum += Math.max(red, Math.max(green, blue));
		                        redSum += red;
		                        greenSum += green;
		                        blueSum += blue;
		                        ++count;
		                    }
		                }
		            }
		        }

		        if (bow == null) { //resultStack will be null
		            return null;
		        } else if(newColor != 0) { //If special color behaviour
		        	// Any dyes or earlier bow color summed above are ignored in this branch; the
		        	// negative id itself becomes the stored color, for example -3.
		        	dyeItemStack(resultStack, newColor);
		        } else { //Otherwise it's normal
		            // count is at least 1 here, because the recipe matched with a dye and no special.
		            // Averages, for example: red {255,0,0} plus yellow {255,255,0} gives
		            // {255,127,0}.
		            red = redSum / count;
		            int green = greenSum / count;
		            int blue = blueSum / count;
		            // Each average channel is rescaled so the brightest channel equals the mean
		            // brightness. In the example both brightness and max are 255, so the color
		            // stays {255,127,0}, packed as 0xFF7F00.
		            float brightness = (float)brightnessSum / count;
		            // With black dye alone, max and brightness are both zero, so each channel
		            // computes 0 * 0 / 0 as NaN in float, which the int cast turns into 0, giving
		            // color 0.
		            float max = Math.max(red, Math.max(green, blue));
		            red = (int)(red * brightness / max);
		            green = (int)(green * brightness / max);
		            blue = (int)(blue * brightness / max);
		            // Packs red into bits 16 to 23, green into bits 8 to 15 and blue into bits 0
		            // to 7.
		            newColor = (red << 8) + green;
		            newColor = (newColor << 8) + blue;
		            
		            dyeItemStack(resultStack, newColor);
		        }
		        
		        return resultStack;
	}

	@Override
	public int func_77570_a() {
		return 10;
	}

	@Override
	public ItemStack func_77571_b() {
		// No fixed output is exposed; the result exists only once it is built from the grid.
		return null;
	}
	
	/**
	 * Writes color as an int entry named color inside the stack's display compound, first creating
	 * and attaching a root tag when the stack has none.
	 */
	public static void dyeItemStack(ItemStack stack, int color) {
		NBTTagCompound tagCompound = stack.func_77978_p();

		if (tagCompound == null) {
			tagCompound = new NBTTagCompound();
			stack.func_77982_d(tagCompound);
		}

		NBTTagCompound displayTag = tagCompound.func_74775_l("display");

		// Type 10 is the NBT compound id; the fetched display compound is stored under the root
		// only when no compound is there yet, and the color is then written into it.
		if (!tagCompound.func_150297_b("display", 10)) {
			tagCompound.func_74782_a("display", displayTag);
		}

		displayTag.func_74768_a("color", color);
	}

	/**
	 * True only when the stack has a root tag, that tag holds a compound (type 10) named display,
	 * and display holds an int (type 3) named color; each missing level short-circuits to false.
	 */
	public static boolean hasColorTag(ItemStack stack) {
		return !stack.func_77942_o() ? false
				: (!stack.func_77978_p().func_150297_b("display", 10) ? false
						: stack.func_77978_p().func_74775_l("display")
								.func_150297_b("color", 3));
	}

	/**
	 * Ore dictionary names are checked first, following the stack's ore ids in order, and the
	 * first dye name matched wins. Channels are 0 to 1 floats in red, green, blue order.
	 */
	public static float[] getColorFromDye(ItemStack stack) {
		//Checks if user uses dye as per OreDictionary
		for(int ore : OreDictionary.getOreIDs(stack)) {
			if(OreDictionary.getOreName(ore).equals("dyeBlack")) {
				return new float[]{0, 0, 0};
			} else if(OreDictionary.getOreName(ore).equals("dyeRed")) {
				return new float[]{1, 0, 0};
			} else if(OreDictionary.getOreName(ore).equals("dyeGreen")) {
				return new float[]{0, 0.5F, 0};
			} else if(OreDictionary.getOreName(ore).equals("dyeBrown")) {
				return new float[]{0.5F, 0.25F, 0};
			} else if(OreDictionary.getOreName(ore).equals("dyeBlue")) {
				return new float[]{0, 0, 1};
			} else if(OreDictionary.getOreName(ore).equals("dyePurple")) {
				return new float[]{0.5F, 0, 1};
			} else if(OreDictionary.getOreName(ore).equals("dyeCyan")) {
				return new float[]{0, 0.5F, 1};
			} else if(OreDictionary.getOreName(ore).equals("dyeLightGray")) {
				return new float[]{0.7F, 0.7F, 0.7F};
			} else if(OreDictionary.getOreName(ore).equals("dyeGray")) {
				return new float[]{0.3F, 0.3F, 0.3F};	
			} else if(OreDictionary.getOreName(ore).equals("dyePink")) {
				return new float[]{1, 0.5F, 0.7F};
			} else if(OreDictionary.getOreName(ore).equals("dyeLime")) {
				return new float[]{0, 1, 0};
			} else if(OreDictionary.getOreName(ore).equals("dyeYellow")) {
				return new float[]{1, 1, 0};
			} else if(OreDictionary.getOreName(ore).equals("dyeLightBlue")) {
				return new float[]{0.5F, 0.7F, 1};
			} else if(OreDictionary.getOreName(ore).equals("dyeMagenta")) {
				return new float[]{1, 0, 1};
			} else if(OreDictionary.getOreName(ore).equals("dyeOrange")) {
				return new float[]{1, 0.5F, 0};
			} else if(OreDictionary.getOreName(ore).equals("dyeWhite")) {
				return new float[]{1, 1, 1};
			}
		}
		// Items with no dye name fall through to the fixed special items, whose id sits in the
		// first slot with the other two slots zero.
		Item item = stack.func_77973_b();

		//Special items are marked by a negative id in the first slot
		if (item == Items.field_151144_bL) {
			return new float[] { -1.0F, 0f, 0f };
		} else if (item == Item.func_150898_a(Blocks.field_150335_W)) {
			return new float[] { -2.0F, 0f, 0f };
        }else if (item == Item.func_150898_a(Blocks.field_150325_L)) {
            return new float[] { -3.0F, 0f, 0f};
		}else if (item == Item.func_150898_a(Blocks.field_150478_aa)) {
			return new float[] {-5.0F, 0f, 0f};
		}else if (item == Items.field_151137_ax) {
			return new float[] {-6.0F, 0f, 0f};
		}else if (item == Items.field_151079_bi) {
			return new float[] {-7.0F, 0f, 0f};
		}else if (item == Items.field_151152_bP) {
			return new float[] {-8.0F, 0f, 0f};
		}else if (item == Items.field_151044_h) {
			return new float[] {-9.0F, 0f, 0f};
		}else if (item == Items.field_151045_i) {
			return new float[] {-10.0F, 0f, 0f};
		}else if (item == Items.field_151117_aB) {
			return new float[] {-11.0F, 0f, 0f};
		} else if (item == Items.field_151105_aU) {
			return new float[] {-12.0F, 0f, 0f};
		}else if (item == Items.field_151059_bz) {
			return new float[] {-13.0F, 0f, 0f};
		}else if (item == Items.field_151129_at) {
			return new float[] {-14.0F, 0f, 0f};
		}else if (item == Items.field_151122_aG) {
			return new float[] {-15.0F, 0f, 0f};
		}else if (item == Item.func_150898_a(Blocks.field_150323_B)) {
			return new float[] {-16.0F, 0f, 0f};
		}else if (item == Items.field_151126_ay) {
			return new float[] {-18.0F, 0f, 0f};
		}else if (item == Items.field_151131_as) {
			return new float[] {-19.0F, 0f, 0f};
		}else if (item == Items.field_151115_aP) {
			return new float[] {-20.0F, 0f, 0f};
		}else if (item == Items.field_151166_bC) {
			return new float[] {-21.0F, 0f, 0f};
		}else if (item == Items.field_151068_bn) {
			return new float[] {-22.0F, 0f, 0f};
		}
		else {
			// Anything unmatched returns Float.MIN_VALUE in the first slot, which callers must
			// test for before checking its sign.
			return new float[] { Float.MIN_VALUE, 0f, 0f };
		}
	}
}
