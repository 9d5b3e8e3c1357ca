// Stand-in for the server API.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Loads the plug-in from plugin.yml, then reads console lines (README); args: [server folder].
public class Server {

	final PluginManager pluginManager = new PluginManager();
	final Map<String, Player> players = new HashMap<>();
	final Set<String> ops = new HashSet<>();

	public CommandSender getConsoleSender() {
		return System.out::println;
	}

	Player join(String name) {
		Player player = new Player() {
			public String getName() {
				return name;
			}

			public void sendMessage(String message) {
				System.out.println("[" + name + "] " + message);
			}

			// Every permission name is granted exactly when this player was opped, unlike Bukkit,
			// which checks the named permission.
			public boolean hasPermission(String permission) {
				return ops.contains(name);
			}
		};
		players.put(name, player);
		return player;
	}

	@SuppressWarnings("unchecked")
	public static void main(String... args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(args.length > 0 ? args[0] : ".", "plugins/" + yml.get("name"));
		((Map<String, Map<String, String>>) yml.get("commands"))
				.forEach((name, command) -> plugin.commands.put(name, new PluginCommand(command.get("usage"))));
		plugin.onEnable();

		Scanner in = new Scanner(System.in, "UTF-8");
		for (String line; in.hasNextLine() && !(line = in.nextLine()).trim().equals("stop");) {
			String[] w = line.trim().split(" +");
			String label = w.length > 1 && w[1].startsWith("/") ? w[1].substring(1) : "";
			CommandSender sender = w[0].equals("console") ? server.getConsoleSender() : server.players.get(w[0]);
			if (w.length == 2 && w[0].equals("join")) {
				server.pluginManager.callEvent(new PlayerJoinEvent(server.join(w[1])));
			} else if (w.length == 2 && w[0].equals("op")) {
				server.ops.add(w[1]);
			} else if (w.length == 3 && w[0].equals("click") && server.players.containsKey(w[1])) {
				// A name that is not online stands for an entity that is not a player.
				Entity target = server.players.containsKey(w[2]) ? server.players.get(w[2]) : new Entity() {
				};
				for (EquipmentSlot hand : EquipmentSlot.values())
					server.pluginManager.callEvent(new PlayerInteractEntityEvent(server.players.get(w[1]), target, hand));
			} else if (sender != null && plugin.getCommand(label) != null) {
				plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(w, 2, w.length));
			} else {
				System.out.println("Unknown line: " + line);
			}
		}
		plugin.onDisable();
	}
}
