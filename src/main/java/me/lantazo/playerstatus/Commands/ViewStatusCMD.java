/*
 * Handles /viewstatus: with no arguments it shows the sender their own status. With a player name
 * it shows that player's status. Only players can use the first form. The second form needs the
 * viewstatus permission and a stored entry for that name.
 */
package me.lantazo.playerstatus.Commands;

import me.lantazo.playerstatus.API.PlayerStatus;
import me.lantazo.playerstatus.Data.PlayerData;
import me.lantazo.playerstatus.Main;
import me.lantazo.playerstatus.Utils.Perms;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;

public class ViewStatusCMD implements CommandExecutor {

	Player p;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (args.length == 0) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(Main.onlyPlayers);
				return true;
			}
			p = (Player) sender;
			p.sendMessage(Main.prefix + "Your status: §b" + PlayerStatus.getPlayerStatus(p));
			return true;
		}

		// The permission check applies only when looking up someone else, so any player can always
		// view their own status.
		if (!sender.hasPermission(Perms.viewstatusCMD)) {
			sender.sendMessage(Main.perms);
			return true;
		}

		// Only the first argument is used as the name, and any further arguments are ignored.
		OfflinePlayer target = Bukkit.getOfflinePlayer(args[0]);

		// The section is missing until the first status has been set
		ConfigurationSection players = PlayerData.getInstance().getData().getConfigurationSection("Players.");
		if (players == null || !players.contains(target.getName())) {
			sender.sendMessage(Main.prefix + "Player not found in the database.");
			return true;
		}

		sender.sendMessage(Main.prefix + target.getName() + "'s status: §b" + PlayerStatus.getPlayerStatus(target));
		return true;
	}

}
