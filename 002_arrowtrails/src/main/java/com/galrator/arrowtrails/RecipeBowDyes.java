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
	 * Matches only with exactly one painter, exactly one ItemBow and at least one dye or special
	 * item. A second painter or bow fails, and so does any item getColorFromDye does not
	 * recognise.
	 */
	@Override
	public boolean func_77569_a(InventoryCrafting currentCraft, World dummyWorld)
    {
        ItemStack itemstack = null;
        ItemStack painter = null; //Added painter as a check for this recipe
        boolean color = false;
        boolean special = false;
        ArrayList arraylist = new ArrayList();

        for (int i = 0; i < currentCraft.func_70302_i_(); ++i)
        {
            ItemStack itemstack1 = currentCraft.func_70301_a(i);

            if (itemstack1 != null)
            {
            	if(itemstack1.func_77973_b() == ArrowTrailsMod.itemBowPainter) {
            		if(painter != null) {
            			return false;
            		} else {
            			painter = itemstack1;
            		}
            	} else if(itemstack1.func_77973_b() instanceof ItemBow) { //Change to accept any ItemBow
                    if (itemstack != null)
                    {
                        return false;
                    }

                    itemstack = itemstack1;
                    
                } else {
                	float colorFromDye = getColorFromDye(itemstack1)[0];
                    if (colorFromDye == Float.MIN_VALUE)
                    {
                        return false;
                    }

                    if (colorFromDye < 0.0F)
                    {
                        // A special item must be the only additive, so it is refused if a special
                        // or a dye was already seen.
                        if (!special && !color)
                        {
                            special = true;
                        }
                        else
                        {
                            return false;
                        }
                    }

                    // Dyes may be stacked with each other but never with a special item.
                    if (colorFromDye >= 0.0F)
                    {
                        if (special)
                        {
                            return false;
                        }

                        color = true;
                    }

                    arraylist.add(itemstack1);
                }
            }
        }

        // An empty list means only the painter and bow were placed, which would recolor nothing.
        return itemstack != null && painter != null && !arraylist.isEmpty();
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting currentCraft) {
		// i, k and l sum red, green and blue, j sums each ingredient's brightest channel, and j1
		// counts ingredients. All are in 0 to 255 units.
		ItemStack itemstack = null;
		int i = 0;
		int j = 0;
		int k = 0;
		int l = 0;
		int i1 = 0;
		int j1 = 0;
		int b0 = 0;
		ItemBow itembowOld = null;

		for (int k1 = 0; k1 < currentCraft.func_70302_i_(); ++k1)
		{
			ItemStack itemstack1 = currentCraft.func_70301_a(k1);

			if (itemstack1 != null)
		            {
		                
		            	if(itemstack1.func_77973_b() instanceof ItemBow) {
		                	// The output copies the bow stack with its NBT and is forced to a
		                	// count of 1.
		                	itembowOld = (ItemBow)itemstack1.func_77973_b();
		            		
		                    if (itemstack != null)
		                    {
		                        return null;
		                    }

		                    itemstack = itemstack1.func_77946_l();
		                    itemstack.field_77994_a = 1;
		                    
		                    // An existing RGB color on the bow joins the average as one more
		                    // ingredient. This only happens when the leather armor item reports
		                    // the stack as colored.
		                    if (Items.field_151027_R.func_82816_b_(itemstack1) && Items.field_151027_R.func_82814_b(itemstack) >= 0)
		                    {
		                        int color = Items.field_151027_R.func_82814_b(itemstack);
		                        float r = (float)(color >> 16 & 255) / 255.0F;
		                        float g = (float)(color >> 8 & 255) / 255.0F;
		                        float b = (float)(color & 255) / 255.0F;
		                        j = (int)((float)j + Math.max(r, Math.max(g, b)) * 255.0F);
		                        i = (int)((float)i + r * 255.0F);
		                        k = (int)((float)k + g * 255.0F);
		                        l = (int)((float)l + b * 255.0F);
		                        ++j1;
		                    }
		                } else if(itemstack1.func_77973_b() != ArrowTrailsMod.itemBowPainter){
		                    float[] colorFromDye = getColorFromDye(itemstack1);
		                    if (colorFromDye[0] < 0.0F)
		                    {
		                    	// The special id is floored to an int, so -3.0F becomes -3. A
		                    	// nonzero b0 later selects the special branch instead of mixing.
		                    	b0 = MathHelper.func_76141_d(colorFromDye[0]);
		                    	if(b0 == Float.MIN_VALUE) {
		                    		return null;
		                    	}
		                    }
		                    else
		                    {
		                        i1 = (int)(colorFromDye[0] * 255.0F);
		                        int l1 = (int)(colorFromDye[1] * 255.0F);
		                        int k2 = (int)(colorFromDye[2] * 255.0F);
		                        j += Math.max(i1, Math.max(l1, k2));
		                        i += i1;
		                        k += l1;
		                        l += k2;
		                        ++j1;
		                    }
		                }
		            }
		        }

		        // Without a bow no output stack exists to dye.
		        if (itembowOld == null) { //itemstack will be null
		            return null;
		        } else if(b0 != 0) { //If special color behaviour
		        	dyeItemStack(itemstack, b0);
		        } else { //Otherwise it's normal
		            // j1 is at least 1 here, because the recipe matched with a dye and no special.
		            // Averages, for example: red {255,0,0} plus yellow {255,255,0} gives
		            // {255,127,0}.
		            i1 = i / j1;
		            int k1 = k / j1;
		            int i3 = l / j1;
		            // Each average channel is rescaled so the brightest channel equals the mean
		            // brightness. In the example f3 is 255 and f2 is 255, so the color stays
		            // {255,127,0}, packed as 0xFF7F00.
		            float f3 = (float)j / (float)j1;
		            float f2 = (float)Math.max(i1, Math.max(k1, i3));
		            i1 = (int)((float)i1 * f3 / f2);
		            k1 = (int)((float)k1 * f3 / f2);
		            i3 = (int)((float)i3 * f3 / f2);
		            // The result is packed as 0xRRGGBB.
		            b0 = (i1 << 8) + k1;
		            b0 = (b0 << 8) + i3;
		            
		            dyeItemStack(itemstack, b0);
		        }
		        
		        return itemstack;
	}

	@Override
	public int func_77570_a() {
		return 10;
	}

	@Override
	public ItemStack func_77571_b() {
		return null;
	}
	
	/**
	 * Stores color in display.color, creating the root tag if it is absent. The display compound
	 * is attached only when the root has no compound under that key, so edits reach the stack
	 * either way.
	 */
	public static void dyeItemStack(ItemStack stack, int color) {
		NBTTagCompound nbttagcompound = stack.func_77978_p();

		if (nbttagcompound == null) {
			nbttagcompound = new NBTTagCompound();
			stack.func_77982_d(nbttagcompound);
		}

		NBTTagCompound nbttagcompound1 = nbttagcompound.func_74775_l("display");

		if (!nbttagcompound.func_150297_b("display", 10)) {
			nbttagcompound.func_74782_a("display", nbttagcompound1);
		}

		nbttagcompound1.func_74768_a("color", color);
	}

	/**
	 * True only when the stack has NBT, a compound named display, and an int (type 3) named color
	 * inside it.
	 */
	public static boolean hasColorTag(ItemStack stack) {
		return !stack.func_77942_o() ? false
				: (!stack.func_77978_p().func_150297_b("display", 10) ? false
						: stack.func_77978_p().func_74775_l("display")
								.func_150297_b("color", 3));
	}

	/**
	 * Returns {r,g,b} in the range 0 to 1 for ore dictionary dyes, checked first so modded dyes
	 * work. It returns {-n,0,0} for special items and {Float.MIN_VALUE,0,0} for anything else.
	 * Float.MIN_VALUE is positive, so callers must compare it by equality before testing the sign.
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
		Item item = stack.func_77973_b();

		//Special items are marked by a negative id in the first slot
		if (item == Items.field_151144_bL) {
			// Special ids skip -4 and -17. Changing an id changes the stored color value read
			// elsewhere.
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
			return new float[] { Float.MIN_VALUE, 0f, 0f };
		}
	}
}
