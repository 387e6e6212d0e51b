// Stand-in for Forge (1.7.10, 1.8 and 1.12.2), shared by both stand-ins.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.Loader;

public class FMLPreInitializationEvent {
	public File getSuggestedConfigurationFile() {
		return new File(Loader.configDir, Loader.modId + ".cfg");
	}
}
