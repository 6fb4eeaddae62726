// Stands in for the server that loads the plugin, enables it and hands it its players' join and quit events.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Bukkit's Server is an interface; this class adds static load, join and quit.
 */
public class Server {
	/** Creates the plugin that plugin.yml names as its main class. */
	public static JavaPlugin load() throws ReflectiveOperationException {
		String main = new PluginDescriptionFile(Server.class.getClassLoader()).getMain();
		return (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
	}

	public static String join(Player player) {
		PlayerJoinEvent event = new PlayerJoinEvent(player, "§e" + player.getName() + " joined the game");
		Bukkit.getPluginManager().callEvent(event);
		return event.getJoinMessage();
	}

	public static String quit(Player player) {
		PlayerQuitEvent event = new PlayerQuitEvent(player, "§e" + player.getName() + " left the game");
		Bukkit.getPluginManager().callEvent(event);
		return event.getQuitMessage();
	}

	/** Each argument, Name or Name:perm1,perm2, is a player who joins and then leaves. */
	public static void main(String[] args) throws ReflectiveOperationException {
		JavaPlugin plugin = load();
		plugin.onEnable();
		List<Player> players = new ArrayList<>();
		for (String arg : args) {
			String[] parts = arg.split(":", 2);
			players.add(new Player(parts[0], parts.length > 1 ? Arrays.asList(parts[1].split(",")) : List.of()));
		}
		for (Player player : players) {
			System.out.println(join(player));
		}
		for (Player player : players) {
			System.out.println(quit(player));
		}
		plugin.onDisable();
	}
}
