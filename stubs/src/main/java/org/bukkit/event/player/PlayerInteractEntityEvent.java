// Stand-in for the server API.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

/**
 * No cancelled flag is kept, unlike Bukkit's event, which is Cancellable.
 */
public class PlayerInteractEntityEvent {

	final Player player;
	final Entity clicked;
	final EquipmentSlot hand;

	public PlayerInteractEntityEvent(Player player, Entity clicked, EquipmentSlot hand) {
		this.player = player;
		this.clicked = clicked;
		this.hand = hand;
	}

	public Player getPlayer() {
		return player;
	}

	public Entity getRightClicked() {
		return clicked;
	}

	public EquipmentSlot getHand() {
		return hand;
	}
}
