/*
 * On join, it reminds any player without an entry in the data file to set a status with
 * /setstatus.
 */
package me.lantazo.playerstatus.Listener;

import me.lantazo.playerstatus.Data.PlayerData;
import me.lantazo.playerstatus.Main;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

	Player p;

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		p = e.getPlayer();

		ConfigurationSection players = PlayerData.getInstance().getData().getConfigurationSection("Players.");
		// Players who already have an entry get no message. Anyone else, including everyone before
		// the first status is ever stored, gets the reminder.
		if (players != null && players.contains(p.getName()))
			return;

		p.sendMessage(Main.prefix + "Your status is empty, set it with §b/setstatus <status>§7.");

	}

}
