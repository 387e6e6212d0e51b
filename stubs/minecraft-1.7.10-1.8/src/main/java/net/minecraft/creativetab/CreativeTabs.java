// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.creativetab;

public class CreativeTabs {

	public static final CreativeTabs field_78040_i = new CreativeTabs("tools");

	private final String label;

	/**
	 * Minecraft's constructor also takes a tab index.
	 */
	public CreativeTabs(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		return label;
	}
}
