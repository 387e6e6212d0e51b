// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.relauncher.Side;

/**
 * Forge's TickEvent also carries a Type field.
 */
public class TickEvent {

	public enum Phase {
		START, END
	}

	public final Side side;
	public final Phase phase;

	public TickEvent(Side side, Phase phase) {
		this.side = side;
		this.phase = phase;
	}

	public static class ServerTickEvent extends TickEvent {
		public ServerTickEvent(Phase phase) {
			super(Side.SERVER, phase);
		}
	}

	public static class ClientTickEvent extends TickEvent {
		public ClientTickEvent(Phase phase) {
			super(Side.CLIENT, phase);
		}
	}
}
