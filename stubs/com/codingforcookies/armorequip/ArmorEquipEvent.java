// Stand-in for the ArmorEquipEvent plugin's event: a player puts on or takes off an armour piece (null for an empty slot).
package com.codingforcookies.armorequip;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.ItemStack;

public class ArmorEquipEvent extends PlayerEvent {
	private final ItemStack oldArmorPiece, newArmorPiece;

	public ArmorEquipEvent(Player player, ItemStack oldArmorPiece, ItemStack newArmorPiece) {
		super(player);
		this.oldArmorPiece = oldArmorPiece;
		this.newArmorPiece = newArmorPiece;
	}

	public ItemStack getOldArmorPiece() {
		return oldArmorPiece;
	}

	public ItemStack getNewArmorPiece() {
		return newArmorPiece;
	}
}
