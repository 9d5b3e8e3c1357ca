/*
 * Reads and writes a player's status text in the shared YAML data, stored under the key
 * "Players.<name>.Status".
 */
package me.lantazo.playerstatus.API;

import me.lantazo.playerstatus.Data.PlayerData;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public class PlayerStatus {

	static PlayerData pd = PlayerData.getInstance();

	/**
	 * Every call saves the whole data file to disk straight away.
	 */
	public static void SetPlayerStatus(Player p, String status) {
		pd.getData().set("Players." + p.getName() + ".Status", status);
		pd.saveData();
	}

	public static String getPlayerStatus(OfflinePlayer target) {
		return pd.getData().getString("Players." + target.getName() + ".Status");
	}
}
