// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package cpw.mods.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.Loader;

/**
 * Forge's event offers more getters.
 */
public class FMLPreInitializationEvent {
	public File getSuggestedConfigurationFile() {
		return new File(Loader.configDir, Loader.modId + ".cfg");
	}
}
