// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.util;

public enum EnumChatFormatting {
	/**
	 * Only gray is defined here.
	 */
	GRAY('7');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
