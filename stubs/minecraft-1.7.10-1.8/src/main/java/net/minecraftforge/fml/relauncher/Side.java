// Stand-in for Forge (1.7.10, 1.8 and 1.12.2), shared by both stand-ins.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
