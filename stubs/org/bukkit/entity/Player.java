// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public class Player implements OfflinePlayer, CommandSender {
	
	private final String name;
	private boolean banned;
	
	public Player(String name) {
		this.name = name;
	}
	
	/**
	 * Derived from the name here; in Bukkit it is the account's UUID.
	 */
	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}
	
	public boolean isBanned() {
		return banned;
	}
	
	public void setBanned(boolean banned) {
		this.banned = banned;
	}
	
	public String getName() {
		return name;
	}
	
	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
	
	public void kickPlayer(String message) {
		Bukkit.server.quit(name);
		System.out.println(name + " was kicked: " + message);
	}
}
