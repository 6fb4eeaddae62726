// Stands in for the Bukkit server API, which no registry here serves.
package org.bukkit.plugin;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class PluginDescriptionFile {
	private final YamlConfiguration yaml;

	/** Reads plugin.yml from the given class loader's class path. */
	public PluginDescriptionFile(ClassLoader loader) {
		yaml = YamlConfiguration.loadConfiguration(new InputStreamReader(loader.getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
	}

	public String getMain() {
		return yaml.getString("main");
	}

	public String getVersion() {
		return yaml.getString("version");
	}
}
