/*
 * Reads the spawn chance from the mod's config file during pre-initialization, then during
 * initialization registers the painter item, two recipes and the server event handler. The painter
 * item is built in a static field, so it exists before either handler runs. preInit fills
 * spawnChance, which the server handler reads when it rolls colours for mob bows. init adds the
 * dye recipe before the shaped painter recipe, and the tests check that order in the recipe list.
 */
package com.galrator.arrowtrails;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

@Mod(modid = ArrowTrailsMod.MOD_ID, name = ArrowTrailsMod.MOD_NAME, version = ArrowTrailsMod.VERSION)
public class ArrowTrailsMod {
	
	public static final String MOD_ID = "arrowtrails";
	public static final String MOD_NAME = "Galrator's Arrow Trails";
	public static final String VERSION = "1.5_for_1.8";
	
	@Mod.Instance
	public static ArrowTrailsMod instance;
	
	public static final Item itemBowPainter = new Item().func_77655_b("bow_painter").func_77637_a(CreativeTabs.field_78040_i);
	
	public static double spawnChance;
	
	static {
		// The painter is kept in the crafting grid when used
		itemBowPainter.func_77642_a(itemBowPainter);
	}
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		
		config.load();
		
		// The key keeps its trailing colon, so the saved file holds the entry as "D:Chance:=0.05".
		Property prop = config.get("spawning", "Chance:", 0.05D);
		prop.comment = "Chance for skeletons (and other mobs) to spawn with an arrow trail bow [0.0 - 1.0, Default: 0.05]";
		spawnChance = prop.getDouble();
		
		// Saving after reading writes the default value and its comment into the file, so a
		// deleted config is created again on the next pre-initialization.
		config.save();
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		
		GameRegistry.registerItem(itemBowPainter, "bow_painter");
		
		GameRegistry.addRecipe(new RecipeBowDyes());
		// Row by row the shape puts wool at the top right, string in the centre and a stick at the
		// bottom left. "stickWood" is an ore dictionary name, so any item registered under it
		// fits.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(itemBowPainter), new Object[]{"  w", " s ", "t  ", 'w', Blocks.field_150325_L, 's', Items.field_151007_F, 't', "stickWood"}));
		
		// Forge events and FML tick events arrive on separate buses, so the handler is registered
		// on both, as separate instances.
		MinecraftForge.EVENT_BUS.register(new ServerEventHandler());
		FMLCommonHandler.instance().bus().register(new ServerEventHandler());
	}
}
