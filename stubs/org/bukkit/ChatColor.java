// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	GREEN, RED, DARK_RED, BOLD, RESET;
	
	@Override
	public String toString() {
		return "\u00a7" + "ac4lr".charAt(ordinal());
	}
}
