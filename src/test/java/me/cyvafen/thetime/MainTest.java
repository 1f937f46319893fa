/*
 * Drives the plugin on the stub server: each test starts a fresh server with no saved data,
 * advances time in ticks, logs players in and out, runs commands, and checks the saved ResetTimer
 * and the exact printed output.
 */
package me.cyvafen.thetime;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest {
	
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * JUnit builds a new instance for each test, so this resets all players, listeners and
	 * scheduled tasks.
	 */
	private final Bukkit server = Bukkit.server = new Bukkit();
	
	public MainTest() throws Exception {
		new File("plugins/TheTime/Playerdata.yml").delete();
		// Set before load so that every line the stub prints is captured for the exact-output
		// asserts.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.load();
	}
	
	/**
	 * Twenty ticks make one second, so 3 seconds runs 60 ticks; the timer is read from the saved
	 * file, not from memory.
	 */
	private int resetTimerAfter(int seconds) {
		for(int i = 0; i < seconds * 20; i++) {
			server.tick();
		}
		return YamlConfiguration.loadConfiguration(Main.getInstance().file).getInt("ResetTimer");
	}
	
	@Test
	public void joinGives1000OnceAndTimeShowsWhatIsLeft() throws Exception {
		assertEquals(86400, resetTimerAfter(0));
		server.login("Alice");
		assertEquals(86397, resetTimerAfter(3));
		server.quit("Alice");
		// Rejoining must not grant another 1000: three seconds online left Alice with 997.
		server.login("Alice");
		server.login("Bob");
		Player alice = Bukkit.getPlayerExact("Alice");
		server.dispatch(alice, "time");
		server.dispatch(alice, "time Bob");
		server.dispatch(alice, "time Nobody");
		server.dispatch(Bukkit.getConsoleSender(), "time");
		assertEquals("Alice: §aYou currently have §l997§r§a Time.\n"
				+ "Alice: §aBob currently has §l1000§r§a Time.\n"
				+ "Alice: §cPlayer Nobody is not online.\n"
				+ "§4[ERROR] You have to be a Player to execute this command.\n", out.toString("UTF-8"));
	}
	
	@Test
	public void zeroKicksBansAndRefusesUntilTheResetRefills() throws Exception {
		server.login("Alice");
		server.login("Bob");
		Bukkit.getPlayerExact("Bob").setBanned(true);
		// Gives the same UUID as the online Alice, since the stub derives it from the name.
		Main.getInstance().filecfg.set(new Player("Alice").getUniqueId() + ".Time", 0);
		Main.getInstance().filecfg.set("ResetTimer", 3);
		resetTimerAfter(1);
		server.login("Alice");
		// The reset fires within these seconds and the timer restarts, reading 86399.
		assertEquals(86399, resetTimerAfter(3));
		server.login("Alice");
		server.dispatch(Bukkit.getPlayerExact("Alice"), "time");
		assertEquals("Alice was kicked: §cYour Time has ranout.\n"
				+ "§cDEATH>> Alice has ran out of time...\n"
				+ "Alice was refused: §cYour Time has ranout.\n"
				+ "[SUCCESS] Bans and Time have been Reset.\n"
				+ "Alice: §aYou currently have §l1000§r§a Time.\n", out.toString("UTF-8"));
	}
}
