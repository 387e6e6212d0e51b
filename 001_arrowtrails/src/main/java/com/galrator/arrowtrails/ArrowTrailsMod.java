/*
 * Sets the mod up at load time. preInit reads the chance for mobs to spawn with an arrow trail bow
 * from the suggested config file, then opens a network channel with one message type handled on
 * the client. init then binds the bow painter item to its inventory model, on the client only.
 * Other code can read spawnChance and networkWrapper only after preInit has filled them.
 */
package com.galrator.arrowtrails;

import com.galrator.arrowtrails.network.PacketHandlerClient;
import com.galrator.arrowtrails.network.SToCMessage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = ArrowTrailsMod.MOD_ID, name = ArrowTrailsMod.MOD_NAME, version = ArrowTrailsMod.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class ArrowTrailsMod {
	
	public static final String MOD_ID = "arrowtrails";
	public static final String MOD_NAME = "Examplemaker's Arrow Trails";
	public static final String VERSION = "@VERSION@";
	
	@Mod.Instance
	public static ArrowTrailsMod instance;
	
	public static final Item ITEM_BOW_PAINTER;
	static {
		ITEM_BOW_PAINTER = new Item().setUnlocalizedName("bow_painter").setRegistryName(new ResourceLocation(ArrowTrailsMod.MOD_ID, "bow_painter")).setCreativeTab(CreativeTabs.TOOLS);
		// Making the item its own container item means a crafting recipe that uses it hands the
		// same item back instead of consuming it.
		ITEM_BOW_PAINTER.setContainerItem(ITEM_BOW_PAINTER);
	}
	
	public static SimpleNetworkWrapper networkWrapper;
	
	public static double spawnChance;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
		config.load();
		
		// The default of 0.05 is written on the first load. A value already in the file is
		// returned by getDouble exactly as stored.
		Property prop = config.get("spawning", "Chance:", 0.05);
		prop.setComment("Chance for skeletons (and other mobs) to spawn with an arrow trail bow [0.0 - 1.0, Default: 0.05]");
		spawnChance = prop.getDouble();
		
		config.save();
		
		networkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel(MOD_ID);
		// Discriminator 0 identifies this message on the channel. Side.CLIENT means the handler
		// runs on the client that receives the message.
		networkWrapper.registerMessage(PacketHandlerClient.class, SToCMessage.class, 0, Side.CLIENT);
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		
        // The model mesher exists only on the physical client, so a dedicated server skips this.
        if (event.getSide() == Side.CLIENT) {
        	Minecraft.getMinecraft().getRenderItem().getItemModelMesher().register(ITEM_BOW_PAINTER, 0, new ModelResourceLocation(new ResourceLocation(MOD_ID, "bow_painter"), "inventory"));
        }
		
	}
	
}
