/*
 * Plugin entry point. On enable it stores a static reference to itself, binds the two commands,
 * registers the join and click listeners, then loads the player data file. It also holds the
 * shared, colour-coded message strings.
 */
package me.lantazo.playerstatus;

import me.lantazo.playerstatus.Commands.SetStatusCMD;
import me.lantazo.playerstatus.Commands.ViewStatusCMD;
import me.lantazo.playerstatus.Data.PlayerData;
import me.lantazo.playerstatus.Listener.PlayerClickListener;
import me.lantazo.playerstatus.Listener.PlayerJoinListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Plugin plugin;
	/**
	 * The § codes are Minecraft colour codes, and every other message string starts with this
	 * prefix.
	 */
	public static String prefix = "§9[PlayerStatus] §7";
	public static String perms = prefix + "You don't have enough permissions.";
	public static String onlyPlayers = prefix + "Only players have a status.";

	public void onEnable() {
		plugin = this;

		registerCommands();
		registerEvents();
		// The data is loaded last, so the listeners and commands only read it once enabling has
		// finished.
		PlayerData.getInstance().setup(plugin);
	}

	public void onDisable() {
		plugin = null;
	}

	public void registerCommands() {
		getCommand("setstatus").setExecutor(new SetStatusCMD());
		getCommand("viewstatus").setExecutor(new ViewStatusCMD());
	}

	public void registerEvents() {
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new PlayerClickListener(), this);
		pm.registerEvents(new PlayerJoinListener(), this);
	}
}
