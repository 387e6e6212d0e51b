// Stand-in for Minecraft 1.12.2 with Forge: the client's start.
package net.minecraft.client.main;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Iterator;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Starts the client with one mod: its @Mod class, then the run folder (default "run"). The client
 * runs the integrated server, whose world its own world follows.
 */
public class Main {

	public static World server;
	public static World client;

	public static void main(String[] args) throws Exception {
		load(Class.forName(args[0]), new File(args.length > 1 ? args[1] : "run"));
		System.out.println("Loaded " + Loader.modId + " on the client side");
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
			System.out.println("item: " + item.getRegistryName() + " " + item);
		}
		for (IRecipe recipe : ForgeRegistries.RECIPES.getValuesCollection()) {
			System.out.println("recipe: " + recipe.getRegistryName() + " " + recipe.getClass().getSimpleName());
		}
		System.out.print("item models: " + Minecraft.getMinecraft().getRenderItem().getItemModelMesher().models + "\nchannels: "
				+ NetworkRegistry.INSTANCE.channels.values() + "\nMinecraftForge.EVENT_BUS:\n" + MinecraftForge.EVENT_BUS);
		File config = new File(Loader.configDir, Loader.modId + ".cfg");
		if (config.exists()) {
			System.out.println(config + ":\n" + new String(Files.readAllBytes(config.toPath()), "UTF-8"));
		}
	}

	/**
	 * Loads the mod on the client side: its @Mod.EventBusSubscriber classes for the client join
	 * Forge's bus, then pre-init, the registry events, and init.
	 */
	public static Object load(Class<?> modClass, File runDir) throws Exception {
		client = new World(null);
		server = new World(client);
		Minecraft.getMinecraft().loadWorld(client);
		Object mod = Loader.construct(modClass, runDir);
		Path classes = new File(modClass.getProtectionDomain().getCodeSource().getLocation().toURI()).toPath();
		for (Iterator<Path> it = Files.walk(classes).iterator(); it.hasNext();) {
			String name = classes.relativize(it.next()).toString();
			if (name.endsWith(".class")) {
				Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, modClass.getClassLoader());
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(Side.CLIENT)) {
					MinecraftForge.EVENT_BUS.register(type);
				}
			}
		}
		Loader.fire(mod, "FMLPreInitializationEvent");
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(Item.class, ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<IRecipe>(IRecipe.class, ForgeRegistries.RECIPES));
		Loader.fire(mod, "FMLInitializationEvent");
		return mod;
	}

	/** One game tick: the server's, with its world's update between START and END, then the client's. */
	public static void tick() {
		// Here the server and client ticks run one after the other on the caller's thread; in
		// Minecraft the integrated server ticks on its own thread.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		server.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		client.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}
}
