/*
 * When a player right-clicks another player, it tells the clicker that player's stored status.
 * Nothing is sent if the clicked player has no entry in the data file.
 */
package me.lantazo.playerstatus.Listener;

import me.lantazo.playerstatus.API.PlayerStatus;
import me.lantazo.playerstatus.Data.PlayerData;
import me.lantazo.playerstatus.Main;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerClickListener implements Listener {

	Player p;

	@EventHandler
	public void onClick(PlayerInteractEntityEvent e) {
		p = e.getPlayer();

		// The interaction event fires once per hand, so only the main-hand event is kept to avoid
		// sending the message twice.
		if (!e.getHand().equals(EquipmentSlot.HAND))
			return;

		if (!(e.getRightClicked() instanceof Player))
			return;
		Player target = (Player) e.getRightClicked();

		ConfigurationSection players = PlayerData.getInstance().getData().getConfigurationSection("Players.");
		// Players without an entry are skipped silently instead of being shown an empty status.
		if (players == null || !players.contains(target.getName()))
			return;

		p.sendMessage(Main.prefix + target.getName() + "'s status: §b" + PlayerStatus.getPlayerStatus(target));

	}

}
