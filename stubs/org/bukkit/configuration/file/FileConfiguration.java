// Stands in for the Bukkit server API, which no registry here serves; the YAML work is handed to yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

public class FileConfiguration {
	private final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

	FileConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
		this.yaml = yaml;
	}

	/** The value at a dotted path, or that path's default. */
	public String getString(String path) {
		return yaml.getString(path);
	}

	public void addDefault(String path, Object value) {
		yaml.addDefault(path, value);
	}

	public FileConfigurationOptions options() {
		return new FileConfigurationOptions(yaml);
	}

	/** Writes the values and, where copyDefaults is set, the defaults, creating the missing folders. */
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		yaml.save(file);
	}
}
