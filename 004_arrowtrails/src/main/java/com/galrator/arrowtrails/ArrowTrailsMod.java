/*
 * Registers the mod's bow painter item, its recipes, a client-bound network channel and the event
 * handlers, with the spawn chance loaded from the config. Forge calls preInit before init, so
 * spawnChance and networkWrapper are set before any handler registered in init can run. Client
 * handlers are registered only when the side is CLIENT, while server handlers are registered on
 * every side.
 */
package com.galrator.arrowtrails;

import com.galrator.arrowtrails.network.PacketHandlerClient;
import com.galrator.arrowtrails.network.SToCMessage;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.oredict.ShapedOreRecipe;

@Mod(modid = ArrowTrailsMod.MOD_ID, name = ArrowTrailsMod.MOD_NAME, version = ArrowTrailsMod.VERSION)
public class ArrowTrailsMod {
	
	public static final String MOD_ID = "arrowtrails";
	public static final String MOD_NAME = "Galrator's Arrow Trails";
	public static final String VERSION = "1.5_for_1.7";
	
	@Mod.Instance
	public static ArrowTrailsMod instance;
	
	/**
	 * Built once, when the class loads, so the same instance exists before preInit; init later
	 * registers it under "bow_painter".
	 */
	public static final Item itemBowPainter = new Item().func_77655_b("bow_painter").func_111206_d(MOD_ID + ":bow_painter").func_77637_a(CreativeTabs.field_78040_i);
	
	public static SimpleNetworkWrapper networkWrapper;
	
	/**
	 * Stays 0.0, the default for a double, until preInit reads the config.
	 */
	public static double spawnChance;
	
	static {
		// The painter is kept in the crafting grid when used
		itemBowPainter.func_77642_a(itemBowPainter);
	}
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		
		config.load();
		
		// When the key is absent, 0.05 is used and config.save writes it back to the file with the
		// comment set below, so the entry appears on first run.
		Property prop = config.get("spawning", "Chance:", 0.05D);
		prop.comment = "Chance for skeletons (and other mobs) to spawn with an arrow trail bow [0.0 - 1.0, Default: 0.05]";
		spawnChance = prop.getDouble();
		
		config.save();
		
		networkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel(MOD_ID);
		// Discriminator 0 is the only message on this channel; Side.CLIENT makes
		// PacketHandlerClient the receiver of SToCMessage on the client.
		networkWrapper.registerMessage(PacketHandlerClient.class, SToCMessage.class, 0, Side.CLIENT);
	}
	
	@Mod.EventHandler
    public void init(FMLInitializationEvent event) {
		
		GameRegistry.registerItem(itemBowPainter, "bow_painter");
		
		GameRegistry.addRecipe(new RecipeBowDyes());
		// The ore dictionary name "stickWood" lets any item registered under that name fill the
		// 't' slot of the diagonal pattern.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(itemBowPainter), new Object[]{"  w", " s ", "t  ", 'w', Blocks.field_150325_L, 's', Items.field_151007_F, 't', "stickWood"}));
		
		if(event.getSide() == Side.CLIENT) {
			// A new instance goes to each bus, but the maps and timer in ClientEventHandler are
			// static, so both instances share that state.
			MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
			FMLCommonHandler.instance().bus().register(new ClientEventHandler());
		}
		MinecraftForge.EVENT_BUS.register(new ServerEventHandler());
		FMLCommonHandler.instance().bus().register(new ServerEventHandler());
    }
}
