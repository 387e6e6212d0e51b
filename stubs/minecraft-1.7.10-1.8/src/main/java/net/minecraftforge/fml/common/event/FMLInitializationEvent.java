// Stand-in for Forge (1.7.10, 1.8 and 1.12.2), shared by both stand-ins.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public class FMLInitializationEvent {
	/** The stand-in loads mods on the client, which also runs the integrated server. */
	public Side getSide() {
		return Side.CLIENT;
	}
}
