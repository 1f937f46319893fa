/*
 * Answers the time command from the shared player-data file: with no argument it shows the
 * sender's own Time balance, and with one argument it shows the balance of an online player found
 * by exact name.
 */
package me.cyvafen.thetime.commands;

import me.cyvafen.thetime.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class TimeCommand implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			
			Player player = (Player) sender;
			
			if(args.length == 0) {
				// getInt gives 0 when this UUID has no Time entry yet.
				int time = Main.getInstance().filecfg.getInt(player.getUniqueId()+".Time");
				
				player.sendMessage(ChatColor.GREEN + "You currently have " + ChatColor.BOLD + time + ChatColor.RESET + ChatColor.GREEN + " Time.");
			}
			
			if(args.length == 1) {
				Player target = Bukkit.getPlayerExact(args[0]);
				// Offline or misspelled names stop here, because getPlayerExact only finds online
				// players.
				if(target == null) {
					player.sendMessage(ChatColor.RED + "Player " + args[0] + " is not online.");
					return true;
				}
				int time = Main.getInstance().filecfg.getInt(target.getUniqueId()+".Time");
				
				player.sendMessage(ChatColor.GREEN + target.getName() +" currently has " + ChatColor.BOLD + time + ChatColor.RESET + ChatColor.GREEN + " Time.");
			}
			
		}
		
		if(sender instanceof ConsoleCommandSender) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_RED + "[ERROR] You have to be a Player to execute this command.");
		}
		
		// Returning true in every case keeps Bukkit from printing usage text, so two or more
		// arguments, or a sender that is neither a player nor the console, get no reply.
		return true;
	}

}
