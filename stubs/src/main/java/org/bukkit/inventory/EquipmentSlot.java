// Stand-in for the server API.
package org.bukkit.inventory;

public enum EquipmentSlot {
	HAND, OFF_HAND
}
