// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public class FMLInitializationEvent {
	/** The stand-in loads mods on the client, which also runs the integrated server. */
	public Side getSide() {
		return Side.CLIENT;
	}
}
