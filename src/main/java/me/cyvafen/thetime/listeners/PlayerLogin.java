/*
 * Refuses login to any player already flagged as banned, giving the red "Your Time has ranout."
 * text as the refusal message.
 */
package me.cyvafen.thetime.listeners;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class PlayerLogin implements Listener {
	
	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		if(e.getPlayer().isBanned()) {
			e.disallow(PlayerLoginEvent.Result.KICK_BANNED, ChatColor.RED + "Your Time has ranout.");
		}
	}
}
