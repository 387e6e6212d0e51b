// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
