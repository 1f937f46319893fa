// Stand-in for Bukkit's PlayerLoginEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent {
	
	public enum Result {
		KICK_BANNED
	}
	
	private final Player player;
	public String message;
	
	public PlayerLoginEvent(Player player) {
		this.player = player;
	}
	
	public Player getPlayer() {
		return player;
	}
	
	/**
	 * The result is ignored here; Bukkit also stores it.
	 */
	public void disallow(Result result, String message) {
		this.message = message;
	}
}
