// Stands in for the Bukkit server API, which no registry here serves.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
	/** Turns the given char followed by a colour or format code into '§' and that code in lower case. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		return Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-or])", Pattern.CASE_INSENSITIVE)
				.matcher(textToTranslate).replaceAll(code -> "§" + code.group(1).toLowerCase());
	}
}
