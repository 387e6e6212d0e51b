// Stand-in for Minecraft 1.7.10/1.8 with Forge: the client's start.
package net.minecraft.client.main;

import java.io.File;
import java.nio.file.Files;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.EventBus;

/**
 * Starts the client with one mod: its @Mod class, then the run folder (default "run"). The client
 * runs the integrated server, whose world its own world follows.
 */
public class Main {

	public static World server;
	public static World client;

	public static void main(String[] args) throws Exception {
		// This stub takes the mod class and the run folder by position, while Minecraft's Main
		// reads named options such as --gameDir.
		load(Class.forName(args[0]), new File(args.length > 1 ? args[1] : "run"));
		System.out.println("Loaded " + Loader.modId + " on the client side\nitems: " + GameRegistry.items);
		for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b()) {
			System.out.println("recipe: " + recipe.getClass().getSimpleName() + (recipe.func_77571_b() != null ? " -> " + recipe.func_77571_b() : ""));
		}
		System.out.print("channels: " + NetworkRegistry.INSTANCE.channels.values() + "\nMinecraftForge.EVENT_BUS:\n" + MinecraftForge.EVENT_BUS + "FML bus:\n" + FMLCommonHandler.instance().bus());
		File config = new File(Loader.configDir, Loader.modId + ".cfg");
		if (config.exists()) {
			System.out.println(config + ":\n" + new String(Files.readAllBytes(config.toPath()), "UTF-8"));
		}
	}

	/** Loads the mod: pre-init, then init, on the client side. */
	public static Object load(Class<?> modClass, File runDir) throws Exception {
		client = new World(null);
		server = new World(client);
		Minecraft.func_71410_x().field_71441_e = client;
		Object mod = Loader.construct(modClass, runDir);
		Loader.fire(mod, "FMLPreInitializationEvent");
		Loader.fire(mod, "FMLInitializationEvent");
		return mod;
	}

	/** One game tick: the server's, with its world's update between START and END, then the client's. */
	public static void tick() {
		post(false, 0);
		server.tick();
		post(false, 1);
		post(true, 0);
		client.tick();
		post(true, 1);
	}

	/** Posts the tick event of both releases on FML's bus. */
	private static void post(boolean clientSide, int phase) {
		EventBus bus = FMLCommonHandler.instance().bus();
		TickEvent.Phase old = TickEvent.Phase.values()[phase];
		net.minecraftforge.fml.common.gameevent.TickEvent.Phase now = net.minecraftforge.fml.common.gameevent.TickEvent.Phase.values()[phase];
		// This stub posts each tick on FML's bus twice, once per package generation, while a real
		// game posts only its own release's event.
		bus.post(clientSide ? new TickEvent.ClientTickEvent(old) : new TickEvent.ServerTickEvent(old));
		bus.post(clientSide ? new net.minecraftforge.fml.common.gameevent.TickEvent.ClientTickEvent(now) : new net.minecraftforge.fml.common.gameevent.TickEvent.ServerTickEvent(now));
	}
}
