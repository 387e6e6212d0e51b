// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
