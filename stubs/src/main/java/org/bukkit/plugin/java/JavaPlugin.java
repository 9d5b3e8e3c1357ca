// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	public File dataFolder;
	public final Map<String, PluginCommand> commands = new HashMap<>();

	public File getDataFolder() {
		return dataFolder;
	}

	/**
	 * The lookup is exact and case-sensitive here; Bukkit lowercases the name first.
	 */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
