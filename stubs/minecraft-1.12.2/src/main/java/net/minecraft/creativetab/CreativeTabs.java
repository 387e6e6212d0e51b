// Stand-in for Minecraft 1.12.2 with Forge.
package net.minecraft.creativetab;

/**
 * Concrete here; the game's class is abstract, with each tab giving its own icon.
 */
public class CreativeTabs {

	public static final CreativeTabs TOOLS = new CreativeTabs("tools");

	private final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}

	@Override
	public String toString() {
		return label;
	}
}
