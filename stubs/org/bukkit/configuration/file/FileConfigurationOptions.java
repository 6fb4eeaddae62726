// Stands in for the Bukkit server API, which no registry here serves.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	private final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

	FileConfigurationOptions(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
		this.yaml = yaml;
	}

	public FileConfigurationOptions copyDefaults(boolean value) {
		yaml.getOptions().setCopyDefaults(value);
		return this;
	}
}
