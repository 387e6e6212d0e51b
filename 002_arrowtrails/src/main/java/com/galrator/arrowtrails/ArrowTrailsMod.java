/*
 * Creates and registers a dyeable crafting item and its two recipes, and registers the event
 * handlers once FML sends the initialization event. The item is built and configured in static
 * code at class load, so it exists before load runs. Client handlers are registered only when the
 * event reports the client side; the server handler is registered on every side.
 */
package com.galrator.arrowtrails;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.ShapedOreRecipe;

@Mod(modid=ArrowTrailsMod.MOD_ID, name=ArrowTrailsMod.MOD_NAME, version=ArrowTrailsMod.VERSION)
public class ArrowTrailsMod {

	public static final String MOD_ID = "arrowtrails";
	public static final String MOD_NAME = "Galrator's Arrow Trails";
	public static final String VERSION = "1.0";

	/**
	 * Built once at class load with a texture name prefixed by MOD_ID and an unlocalized name; the
	 * static block below finishes its setup and puts it on a creative tab.
	 */
	public static final Item itemBowPainter = new Item().func_111206_d(ArrowTrailsMod.MOD_ID + ":bow_painter").func_77655_b("bow_painter");

	static {
		itemBowPainter.func_77642_a(itemBowPainter).func_77637_a(CreativeTabs.field_78040_i);
	}

	@Mod.EventHandler
	public void load(FMLInitializationEvent event) {
		GameRegistry.registerItem(itemBowPainter, "bow_painter");
		GameRegistry.addRecipe(new RecipeBowDyes());
		// Diagonal shaped recipe: the pattern letters map to a block, an item and any
		// ore-dictionary entry named stickWood, and it yields one painter item.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(itemBowPainter),
				new Object[] {"  w", " s ", "t  ", 'w', Blocks.field_150325_L, 's', Items.field_151007_F, 't', "stickWood"}));
		if (event.getSide() == Side.CLIENT) {
			// Each bus gets its own handler instance, so the shared state lives in static fields:
			// the Forge bus delivers world-join events and the FML bus delivers ticks.
			MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
			FMLCommonHandler.instance().bus().register(new ClientEventHandler());
		}
		MinecraftForge.EVENT_BUS.register(new ServerEventHandler());
		FMLCommonHandler.instance().bus().register(new ServerEventHandler());
	}
}
