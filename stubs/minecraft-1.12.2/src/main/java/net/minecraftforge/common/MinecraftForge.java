// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

/** Forge's bus, where FML's tick events come too. */
public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
