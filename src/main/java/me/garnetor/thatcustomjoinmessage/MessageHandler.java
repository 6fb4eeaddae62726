/*
 * Reads the string stored at a config path and converts its '&' color codes into chat colors.
 */
package me.garnetor.thatcustomjoinmessage;

import org.bukkit.ChatColor;

public class MessageHandler {
	public static String getMessage(String path) {
		String s = ThatCustomJoinMessage.cfg.getString(path);
		
		return ChatColor.translateAlternateColorCodes('&', s);
		
		
	}
   
}
