// Stands in for the Bukkit server API, which no registry here serves.
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {
	private YamlConfiguration(File file) {
		super(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file));
	}

	/** Reads the file, or gives an empty config when it does not exist. */
	public static YamlConfiguration loadConfiguration(File file) {
		return new YamlConfiguration(file);
	}
}
