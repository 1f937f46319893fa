/*
 * Bukkit plugin entry point that owns the shared Playerdata.yml configuration, starts the
 * countdown in Methods, binds the time command, registers both listeners and seeds ResetTimer on
 * first run.
 */
package me.cyvafen.thetime;

import java.io.File;
import java.io.IOException;

import me.cyvafen.thetime.commands.TimeCommand;
import me.cyvafen.thetime.listeners.PlayerJoin;
import me.cyvafen.thetime.listeners.PlayerLogin;
import me.cyvafen.thetime.utils.Methods;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	public File file = new File(getDataFolder() + "/Playerdata.yml");
	/**
	 * Loaded when the plugin object is built, so a missing file gives an empty configuration.
	 */
	public YamlConfiguration filecfg = YamlConfiguration.loadConfiguration(file);
	
	private static Main instance;
	
	Methods m = new Methods();
	
	@Override
	public void onEnable() {
		// Must be set before InitTimer, which calls getInstance() to schedule its task.
		instance = this;
		
		m.InitTimer();
		getCommand("time").setExecutor(new TimeCommand());
		
		Bukkit.getPluginManager().registerEvents(new PlayerJoin(), this);
		Bukkit.getPluginManager().registerEvents(new PlayerLogin(), this);
		
		if(!file.exists()) {
			try {
				filecfg.set("ResetTimer", 86400);
				filecfg.save(file);
				
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
	}
	
	@Override
	public void onDisable() {

	}
	
	public static Main getInstance() {
		return instance;
	}

}
