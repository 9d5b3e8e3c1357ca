/*
 * Handles /setstatus: joins all arguments into one status string and stores it for the player who
 * ran the command.
 */
package me.lantazo.playerstatus.Commands;

import me.lantazo.playerstatus.API.PlayerStatus;
import me.lantazo.playerstatus.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetStatusCMD implements CommandExecutor {

	Player p;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.onlyPlayers);
			return true;
		}
		p = (Player) sender;

		// With no arguments, only the usage hint is sent and nothing is stored.
		if (args.length == 0) {
			p.sendMessage(Main.prefix + "Use: §b/setstatus <status>§7.");
			return true;
		}

		StringBuilder sb = new StringBuilder();

		// The words are rejoined with single spaces and the trailing space is trimmed, so args
		// ["away","for","lunch"] become "away for lunch".
		for (String arg : args) {
			sb.append(arg).append(" ");
		}

		PlayerStatus.SetPlayerStatus(p, sb.toString().trim());
		p.sendMessage(Main.prefix + "Your status has been set to:");
		p.sendMessage("§b" + sb.toString().trim());

		return true;
	}
}
