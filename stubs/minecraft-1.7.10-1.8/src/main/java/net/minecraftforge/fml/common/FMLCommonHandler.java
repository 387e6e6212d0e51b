// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {

	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	/** FML's bus, the same one 1.7.10's FMLCommonHandler gives. */
	public EventBus bus() {
		return cpw.mods.fml.common.FMLCommonHandler.instance().bus();
	}
}
