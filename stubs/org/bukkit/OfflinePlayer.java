// Stand-in for Bukkit's OfflinePlayer.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
	
	UUID getUniqueId();
	
	void setBanned(boolean banned);
}
