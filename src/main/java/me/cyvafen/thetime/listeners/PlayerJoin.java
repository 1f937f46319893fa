/*
 * Gives a joining player a starting Time of 1000 and saves the file, but only when no Time entry
 * exists yet.
 */
package me.cyvafen.thetime.listeners;

import java.io.IOException;

import me.cyvafen.thetime.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();
		
		// A stored 0 or negative balance is not null, so it is kept.
		if(Main.getInstance().filecfg.get(player.getUniqueId()+".Time") == null) {
			try {
				Main.getInstance().filecfg.set(player.getUniqueId() + ".Time", 1000);
				Main.getInstance().filecfg.save(Main.getInstance().file);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}
}
