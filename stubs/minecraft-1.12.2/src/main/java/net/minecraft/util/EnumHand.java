// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.util;

public enum EnumHand {
	/**
	 * This stub has no OFF_HAND, unlike Minecraft's EnumHand.
	 */
	MAIN_HAND
}
