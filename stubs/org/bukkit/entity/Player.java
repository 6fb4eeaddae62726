// Stands in for the Bukkit server API, which no registry here serves.
package org.bukkit.entity;

import java.util.Collection;

public class Player {
	private final String name;
	private final Collection<String> permissions;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only listed names match; Bukkit also grants permission defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
