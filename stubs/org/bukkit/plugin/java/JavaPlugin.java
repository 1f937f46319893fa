// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

public abstract class JavaPlugin {
	
	/**
	 * Static and shared, unlike Bukkit's per-plugin description.
	 */
	public static Map<String, Object> description;
	private final Map<String, Command> commands = new HashMap<>();
	
	public File getDataFolder() {
		return new File("plugins", (String) description.get("name"));
	}
	
	public Command getCommand(String name) {
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, key -> new Command()) : null;
	}
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
}
