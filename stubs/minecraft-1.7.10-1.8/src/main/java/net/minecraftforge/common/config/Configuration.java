// Stand-in for Forge (1.7.10, 1.8 and 1.12.2), shared by both stand-ins.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A plain text config file: each category a block of "D:key=value" lines, each under its comment.
 */
public class Configuration {

	private final File file;
	private final Map<String, String> stored = new HashMap<String, String>();
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		try {
			String category = null;
			for (String line : file.exists() ? Files.readAllLines(file.toPath()) : new java.util.ArrayList<String>()) {
				line = line.trim();
				if (line.endsWith("{")) {
					category = line.substring(0, line.length() - 1).trim();
				} else if (category != null && line.matches("\\w:.*=.*")) {
					// Any type letter is read as plain text; Forge's lists and quoted names are
					// not parsed.
					stored.put(category + "." + line.substring(2, line.lastIndexOf('=')), line.substring(line.lastIndexOf('=') + 1));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public Property get(String category, String key, double defaultValue) {
		String value = stored.get(category + "." + key);
		// A stored value that is not a number is kept here, and getDouble then throws; Forge puts
		// the default back instead.
		Property property = new Property(key, value != null ? value : Double.toString(defaultValue));
		if (!categories.containsKey(category)) {
			categories.put(category, new LinkedHashMap<String, Property>());
		}
		categories.get(category).put(key, property);
		return property;
	}

	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			out.println("# Configuration file");
			for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
				out.println();
				out.println(category.getKey() + " {");
				for (Property property : category.getValue().values()) {
					if (property.comment != null) {
						out.println("    # " + property.comment);
					}
					out.println("    D:" + property.name + "=" + property.value);
				}
				out.println("}");
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
