/*
 * Replaces the server's join and quit broadcasts with colored templates kept in config.yml,
 * choosing one template per player by permission. The static cfg is loaded when the class is first
 * initialized, and MessageHandler reads it too. onEnable registers this object as a listener, adds
 * a default template and ten numbered join and leave templates, and saves them. On each join or
 * quit, the handler reads all eleven templates through MessageHandler and puts the player's name
 * in place of %player%. It then sets the template whose permission carries the highest number.
 */
package me.garnetor.thatcustomjoinmessage;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ThatCustomJoinMessage extends JavaPlugin implements Listener {
	
	public static ThatCustomJoinMessage ts;
	
	/**
	 * The path is relative, so it resolves against the server process's working directory.
	 */
	public static File f = new File("plugins/ThatCustomJoinMessage", "config.yml");
	/**
	 * The file is loaded once, at class initialization. A missing file yields an empty
	 * configuration, which the defaults added in onEnable then fill.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(f);
	
	
	 public void onEnable() {
		 	System.out.println("ThatCustomJoinMessage by ExampleAuthor");
		 	System.out.println("v: " + this.getDescription().getVersion());
		 	
			// Registering here is what routes PlayerJoinEvent and PlayerQuitEvent to handleJoin
			// and handleQuit.
			Bukkit.getPluginManager().registerEvents(this, this);
			// copyDefaults must be on before the save below, so that defaults missing from the
			// file are written out. Values a server owner has already changed stay as they are.
			cfg.options().copyDefaults(true);
			
			try {
				// Every template starts out identical. The '&' codes are translated only when a
				// template is read, and %player% is filled in per event.
				cfg.addDefault("message.join.def", "&8&l[&a&l+&8&l] &a%player% joined the server");
				cfg.addDefault("message.leave.def", "&8&l[&c&l-&8&l] &c%player% left the server");
				
				cfg.addDefault("message.join.1", "&8&l[&a&l+&8&l] &a%player% joined the server");
				cfg.addDefault("message.leave.1", "&8&l[&c&l-&8&l] &c%player% left the server");
				
				cfg.addDefault("message.join.2", "&8&l[&a&l+&8&l] &a%player% joined the server");
				cfg.addDefault("message.leave.2", "&8&l[&c&l-&8&l] &c%player% left the server");
				
				cfg.addDefault("message.join.3", "&8&l[&a&l+&8&l] &a%player% joined the server");
				cfg.addDefault("message.leave.3", "&8&l[&c&l-&8&l] &c%player% left the server");
				
				cfg.addDefault("message.join.4", "&8&l[&a&l+&8&l] &a%player% joined the server");
				cfg.addDefault("message.leave.4", "&8&l[&c&l-&8&l] &c%player% left the server");
				
				cfg.addDefault("message.join.5", "&8&l[&a&l+&8&l] &a%player% joined the server");
				cfg.addDefault("message.leave.5", "&8&l[&c&l-&8&l] &c%player% left the server");
				
				cfg.addDefault("message.join.6", "&8&l[&a&l+&8&l] &a%player% joined the server");
				cfg.addDefault("message.leave.6", "&8&l[&c&l-&8&l] &c%player% left the server");
				
				cfg.addDefault("message.join.7", "&8&l[&a&l+&8&l] &a%player% joined the server");
				cfg.addDefault("message.leave.7", "&8&l[&c&l-&8&l] &c%player% left the server");
				
				cfg.addDefault("message.join.8", "&8&l[&a&l+&8&l] &a%player% joined the server");
				cfg.addDefault("message.leave.8", "&8&l[&c&l-&8&l] &c%player% left the server");
				
				cfg.addDefault("message.join.9", "&8&l[&a&l+&8&l] &a%player% joined the server");
				cfg.addDefault("message.leave.9", "&8&l[&c&l-&8&l] &c%player% left the server");
				
				cfg.addDefault("message.join.10", "&8&l[&a&l+&8&l] &a%player% joined the server");
				cfg.addDefault("message.leave.10", "&8&l[&c&l-&8&l] &c%player% left the server");
				
				cfg.save(f);
			} catch (IOException e) {
				// A failed save is only printed. The defaults are still held in memory, so
				// getMessage goes on returning them.
				System.out.println("Could not save " + f + ": " + e.getMessage());
			}
	 	}
	 
	 /**
	  * Only logs. Nothing is saved on shutdown, so edits to config.yml made while the server runs
	  * are not overwritten here.
	  */
	 public void onDisable() {
		 	System.out.println("ThatCustomJoinMessage by ExampleAuthor");
		 	System.out.println("v: " + this.getDescription().getVersion());
		    
	 }
	 
	 /**
	  * HIGHEST priority runs this after listeners with lower priorities, so the message set here
	  * replaces whatever they set.
	  */
	 @EventHandler(priority = EventPriority.HIGHEST)
	    public void handleQuit(PlayerQuitEvent event) {
	        Player p = event.getPlayer();
	        // All eleven templates are read and filled on every quit, although at most one of them
	        // is used.
	        String mdef = MessageHandler.getMessage("message.leave.def");
	        String m1 = MessageHandler.getMessage("message.leave.1");
	        String m2 = MessageHandler.getMessage("message.leave.2");
	        String m3 = MessageHandler.getMessage("message.leave.3");
	        String m4 = MessageHandler.getMessage("message.leave.4");
	        String m5 = MessageHandler.getMessage("message.leave.5");
	        String m6 = MessageHandler.getMessage("message.leave.6");
	        String m7 = MessageHandler.getMessage("message.leave.7");
	        String m8 = MessageHandler.getMessage("message.leave.8");
	        String m9 = MessageHandler.getMessage("message.leave.9");
	        String m10 = MessageHandler.getMessage("message.leave.10");

	        
	        
	        // The name is inserted after color translation, so '&' characters inside a name are
	        // never turned into colors.
	        String sdef = mdef.replace("%player%", p.getName() + "");
	        String s1 = m1.replace("%player%", p.getName() + "");
	        String s2 = m2.replace("%player%", p.getName() + "");
	        String s3 = m3.replace("%player%", p.getName() + "");
	        String s4 = m4.replace("%player%", p.getName() + "");
	        String s5 = m5.replace("%player%", p.getName() + "");
	        String s6 = m6.replace("%player%", p.getName() + "");
	        String s7 = m7.replace("%player%", p.getName() + "");
	        String s8 = m8.replace("%player%", p.getName() + "");
	        String s9 = m9.replace("%player%", p.getName() + "");
	        String s10 = m10.replace("%player%", p.getName() + "");

	        
	        
	        if(p.hasPermission("message.leave.1")) {
	        		event.setQuitMessage(s1);
	        }

	        		
	        
	        
	        		
	        // The chain checks from 10 down to 1, so the highest-numbered permission wins. For
	        // example, a player holding both message.leave.3 and message.leave.7 gets s7.
	        if(p.hasPermission("message.leave.10")) {
	        		event.setQuitMessage(s10);
	        }
	        		
	        else if(p.hasPermission("message.leave.9")) {
	        		event.setQuitMessage(s9);
	        }

	        		
	        else if(p.hasPermission("message.leave.8")) {
	        		event.setQuitMessage(s8);
	        }

	        		
	        else if(p.hasPermission("message.leave.7")) {
	        		event.setQuitMessage(s7);
	        }

	        		
	        else if(p.hasPermission("message.leave.6")) {
	        		event.setQuitMessage(s6);
	        }

	        		
	        else if(p.hasPermission("message.leave.5")) {
	        		event.setQuitMessage(s5);
	        }
	        		
	        else if(p.hasPermission("message.leave.4")) {
	        		event.setQuitMessage(s4);
	        }

	        		
	        else if(p.hasPermission("message.leave.3")) {
	        		event.setQuitMessage(s3);
	        }

	        		
	        else if(p.hasPermission("message.leave.2")) {
	        		event.setQuitMessage(s2);
	        }	
	        		
	        else if(p.hasPermission("message.leave.1")) {
	        		event.setQuitMessage(s1);
	        }
	        		
	        else if(p.hasPermission("message.leave.def")) {
	        		event.setQuitMessage(sdef);
	        }

	        
	        
	 }
			 
	 /**
	  * Runs at HIGHEST priority, like handleQuit, and reads and fills all eleven join templates
	  * the same way before choosing one.
	  */
	 @EventHandler(priority = EventPriority.HIGHEST)
	 public void handleJoin(PlayerJoinEvent event) {
		 	Player p = event.getPlayer();
	        String mdef = MessageHandler.getMessage("message.join.def");
	        String m1 = MessageHandler.getMessage("message.join.1");
	        String m2 = MessageHandler.getMessage("message.join.2");
	        String m3 = MessageHandler.getMessage("message.join.3");
	        String m4 = MessageHandler.getMessage("message.join.4");
	        String m5 = MessageHandler.getMessage("message.join.5");
	        String m6 = MessageHandler.getMessage("message.join.6");
	        String m7 = MessageHandler.getMessage("message.join.7");
	        String m8 = MessageHandler.getMessage("message.join.8");
	        String m9 = MessageHandler.getMessage("message.join.9");
	        String m10 = MessageHandler.getMessage("message.join.10");
	        
	        String sdef = mdef.replace("%player%", p.getName() + "");
	        String s1 = m1.replace("%player%", p.getName() + "");
	        String s2 = m2.replace("%player%", p.getName() + "");
	        String s3 = m3.replace("%player%", p.getName() + "");
	        String s4 = m4.replace("%player%", p.getName() + "");
	        String s5 = m5.replace("%player%", p.getName() + "");
	        String s6 = m6.replace("%player%", p.getName() + "");
	        String s7 = m7.replace("%player%", p.getName() + "");
	        String s8 = m8.replace("%player%", p.getName() + "");
	        String s9 = m9.replace("%player%", p.getName() + "");
	        String s10 = m10.replace("%player%", p.getName() + "");
	        
	        
	        		if(p.hasPermission("message.leave.1")) {
	        			
	        			
	        			event.setJoinMessage(s1);  
	        			
	        		}
	        			// This has the same highest-number-first order as the quit chain. For
	        			// example, a player with message.join.2 and message.join.10 gets s10.
	        			if (p.hasPermission("message.join.10"))
	        			{
	        				event.setJoinMessage(s10);
	        			}
	        			else if(p.hasPermission("message.join.9"))
	        			{
	        				event.setJoinMessage(s9);
	        			}
	        			else if(p.hasPermission("message.join.8"))
	        			{
	        				event.setJoinMessage(s8);
	        			}
	        			else if(p.hasPermission("message.join.7"))
	        			{
	        				event.setJoinMessage(s7);
	        			}
	        			else if (p.hasPermission("message.join.6"))
	        			{
	        				event.setJoinMessage(s6);
	        			}
	        			else if(p.hasPermission("message.join.5"))
	        			{
	        				event.setJoinMessage(s5);
	        			}
	        			else if(p.hasPermission("message.join.4"))
	        			{
	        				event.setJoinMessage(s4);
	        			}
	        			else if(p.hasPermission("message.join.3"))
	        			{
	        				event.setJoinMessage(s3);
	        			}
	        			else if(p.hasPermission("message.join.2"))
	        			{
	        				event.setJoinMessage(s2);
	        			}
	        			else if(p.hasPermission("message.join.1"))
	        			{
	        				event.setJoinMessage(s1);
	        			}
	        			else
	        			{
	        				event.setJoinMessage(sdef); 
	        			}
	        		
	        		
	 }
	 
	 
	 
	 
	 
}
