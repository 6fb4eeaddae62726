/*
 * Writes a config with a tier-7 join and a tier-10 leave message, then loads the plugin class that
 * plugin.yml names and enables it once with console output captured. The tests check what that
 * first enable did: the banner, the saved config, and join and quit messages chosen by permission
 * tier. CONFIG, plugin and enableOutput are shared by all tests; one test swaps
 * ThatCustomJoinMessage.f and must restore it.
 */
package me.garnetor.thatcustomjoinmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

/** The plugin as the stand-in server loads it; its config is read once, when its class is first used. */
public class ThatCustomJoinMessageTest {
	private static final File CONFIG = new File("plugins/ThatCustomJoinMessage", "config.yml");
	private static JavaPlugin plugin;
	private static String enableOutput;

	@BeforeClass
	public static void enable() throws Exception {
		CONFIG.getParentFile().mkdirs();
		// Written before load so the plugin reads these two tiers; the first test checks they
		// survive its save.
		Files.writeString(CONFIG.toPath(), "message:\n  join:\n    '7': '&6VIP %player% is here'\n  leave:\n    '10': '&4Boss %player% left'\n");
		plugin = Server.load();
		enableOutput = output(plugin::onEnable);
	}

	private static String output(Runnable action) {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Autoflush is on so every println reaches the buffer before the finally block restores
		// the real stream, even when the action throws.
		System.setOut(new PrintStream(captured, true));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return captured.toString();
	}

	@Test
	public void enableWritesEveryMessageAndKeepsEdits() throws Exception {
		assertEquals("ThatCustomJoinMessage by ExampleAuthor\nv: 1.0\n", enableOutput);
		String written = Files.readString(CONFIG.toPath());
		assertTrue(written.startsWith("message:\n  join:\n    def: '&8&l[&a&l+&8&l] &a%player% joined the server'\n"));
		assertTrue(written.contains("\n  leave:\n"));
		// Counts def lines and quoted numeric tier lines across both sections; the two tiers added
		// above are among the 22.
		assertEquals(22, written.lines().filter(line -> line.matches("    (def|'\\d+'): '.*'")).count());
		assertTrue(written.contains("    '7': '&6VIP %player% is here'\n"));
		// A config path that can't be written, as under a plain file, is reported and not dropped.
		ThatCustomJoinMessage.f = new File(CONFIG, "config.yml");
		try {
			// A path under a plain file cannot be created, so save fails and its message is
			// printed.
			assertTrue(output(plugin::onEnable).contains("Could not save " + ThatCustomJoinMessage.f + ": "));
		} finally {
			ThatCustomJoinMessage.f = CONFIG;
		}
	}

	@Test
	public void joinGivesTheHighestTierOrDef() {
		// Tiers 3 and 7 are both held; 7 wins, and &6 becomes §6.
		assertEquals("§6VIP Steve is here", Server.join(new Player("Steve", List.of("message.join.3", "message.join.7"))));
		// A player with no join permission still gets the def message.
		assertEquals("§8§l[§a§l+§8§l] §aAlex joined the server", Server.join(new Player("Alex", List.of())));
	}

	@Test
	public void quitGivesTheHighestTierDefOrKeepsTheServersMessage() {
		assertEquals("§4Boss Steve left", Server.quit(new Player("Steve", List.of("message.leave.1", "message.leave.10"))));
		assertEquals("§8§l[§c§l-§8§l] §cAlex left the server", Server.quit(new Player("Alex", List.of("message.leave.def"))));
		// For leaving, def needs its own permission; without it the server's message stays.
		assertEquals("§eNoor left the game", Server.quit(new Player("Noor", List.of())));
	}

	@Test
	public void disablePrintsTheBanner() {
		assertEquals("ThatCustomJoinMessage by ExampleAuthor\nv: 1.0\n", output(plugin::onDisable));
	}
}
