// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package cpw.mods.fml.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {

	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private final EventBus bus = new EventBus();

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	/** FML's own bus, where the tick events are posted. */
	public EventBus bus() {
		return bus;
	}
}
