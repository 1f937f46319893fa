/*
 * Runs a repeating task on the server thread that counts down ResetTimer and charges each online
 * player one unit of Time, kicking and banning anyone at zero or below. When ResetTimer reaches 0,
 * resetBanned lifts bans on negative balances before the countdown restarts at 86400.
 */
package me.cyvafen.thetime.utils;

import java.io.IOException;

import me.cyvafen.thetime.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class Methods {
	
	public void InitTimer() {
        // Delay 0 and period 20 ticks give one run per second at the normal 20 ticks per second.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getInstance(), new Runnable() {

			@Override
			public void run() {
				if(Main.getInstance().filecfg.getInt("ResetTimer") == 0) {
					resetBanned();
					
					try {
						Main.getInstance().filecfg.set("ResetTimer", 86400);
						Main.getInstance().filecfg.save(Main.getInstance().file);
						
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				
				// Also runs right after a reset, so the stored value ends that run at 86399.
				if(Main.getInstance().filecfg.getInt("ResetTimer") > 0) {
					try {
						Main.getInstance().filecfg.set("ResetTimer", Main.getInstance().filecfg.getInt("ResetTimer") - 1);
						Main.getInstance().filecfg.save(Main.getInstance().file);
						
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				
				for(Player p : Bukkit.getServer().getOnlinePlayers()) {
							
					// A player at 1 drops to 0 this run, is kicked and banned on the next run, and
					// is then decremented to -1 below.
					if(Main.getInstance().filecfg.getInt(p.getUniqueId()+".Time") <= 0) {
						p.kickPlayer(ChatColor.RED + "Your Time has ranout.");
						p.setBanned(true);
						
						Bukkit.broadcastMessage(ChatColor.RED + "DEATH>> " + p.getName() + " has ran out of time...");
					}
							
					try {
						Main.getInstance().filecfg.set(p.getUniqueId() + ".Time", Main.getInstance().filecfg.getInt(p.getUniqueId()+".Time") - 1);
						Main.getInstance().filecfg.save(Main.getInstance().file);
								
					} catch (IOException e2) {
						e2.printStackTrace();
					}
				}
					
			}
        	
        }, 0L, 20L);
	}
	
	public void resetBanned() {
		if(Main.getInstance().filecfg.getInt("ResetTimer") == 0) {
			for(OfflinePlayer bp : Bukkit.getBannedPlayers()) {
				// Strictly below zero; by the trace above, kicked players end at -1 or lower and
				// qualify.
				if(Main.getInstance().filecfg.getInt(bp.getUniqueId() + ".Time") < 0) {
					bp.setBanned(false);
					Main.getInstance().filecfg.set(bp.getUniqueId() + ".Time", 1000);
					
					System.out.println("[SUCCESS] Bans and Time have been Reset.");
					try {
						Main.getInstance().filecfg.save(Main.getInstance().file);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			
		} else {
			return; //Return when timer is not equal to 0
		}
	}

}
