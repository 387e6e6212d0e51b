// Stand-in for Minecraft 1.7.10/1.8 with Forge.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

import net.minecraftforge.fml.common.Loader;

/** Translates keys by the en_US.lang files of Minecraft and of the loaded mod; an unknown key stays as it is. */
public class StatCollector {

	private static Properties lang;

	public static String func_74838_a(String key) {
		if (lang == null) {
			lang = new Properties();
			for (String domain : new String[] {"minecraft", Loader.modId}) {
				try (InputStream in = StatCollector.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang")) {
					if (in != null) {
						lang.load(new InputStreamReader(in, "UTF-8"));
					}
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return lang.getProperty(key, key);
	}
}
