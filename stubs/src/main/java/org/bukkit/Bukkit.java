// Stand-in for the server API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static OfflinePlayer getOfflinePlayer(String name) {
		OfflinePlayer player = server.players.get(name);
		return player != null ? player : () -> name;
	}
}
