// Stand-in for the Bukkit API entry point and a plain server.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	
	public static Bukkit server = new Bukkit();
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Player> online = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private JavaPlugin plugin;
	private long ticks;
	
	public static Bukkit getServer() {
		return server;
	}
	
	public static Bukkit getPluginManager() {
		return server;
	}
	
	public static Bukkit getScheduler() {
		return server;
	}
	
	public static ConsoleCommandSender getConsoleSender() {
		return System.out::println;
	}
	
	public static Player getPlayerExact(String name) {
		return server.online.get(name);
	}
	
	/**
	 * Prints once to standard output, while Bukkit sends the message to each online player and the
	 * console and returns the recipient count.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}
	
	/**
	 * Lists only players who have logged in since start, as a List; Bukkit returns a Set of every
	 * banned OfflinePlayer.
	 */
	public static List<Player> getBannedPlayers() {
		List<Player> banned = new ArrayList<>(server.players.values());
		banned.removeIf(player -> !player.isBanned());
		return banned;
	}
	
	public List<Player> getOnlinePlayers() {
		return new ArrayList<>(online.values());
	}
	
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long start = ticks + delay;
		tasks.add(() -> {
			if(ticks >= start && (ticks - start) % period == 0) {
				task.run();
			}
		});
	}
	
	public void load() throws Exception {
		JavaPlugin.description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).newInstance();
		plugin.onEnable();
	}
	
	public void login(String name) throws Exception {
		Player player = players.computeIfAbsent(name, Player::new);
		PlayerLoginEvent login = new PlayerLoginEvent(player);
		fire(login);
		if(login.message != null) {
			System.out.println(name + " was refused: " + login.message);
		} else {
			online.put(name, player);
			fire(new PlayerJoinEvent(player));
		}
	}
	
	public void quit(String name) {
		online.remove(name);
	}
	
	private void fire(Object event) throws Exception {
		for(Listener listener : listeners) {
			for(Method method : listener.getClass().getMethods()) {
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
	
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = plugin.getCommand(words[0]);
		// The executor's boolean result is ignored, while Bukkit shows the command's usage message
		// when it is false.
		command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	
	public void tick() {
		tasks.forEach(Runnable::run);
		ticks++;
	}
	
	public static void main(String[] args) throws Exception {
		server.load();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for(String line = ""; !line.equals("stop"); line = console.ready() ? console.readLine() : "") {
			String[] words = line.split(" ", 2);
			if(words[0].equals("join")) {
				server.login(words[1]);
			} else if(words[0].equals("quit")) {
				server.quit(words[1]);
			} else if(line.contains("/")) {
				server.dispatch(getPlayerExact(words[0]), words[1].substring(1));
			} else if(!line.isEmpty()) {
				server.dispatch(getConsoleSender(), line);
			}
			server.tick();
			Thread.sleep(50);
		}
	}
}
