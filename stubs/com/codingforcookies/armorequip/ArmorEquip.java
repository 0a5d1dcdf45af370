// Stand-in for the ArmorEquipEvent plugin: puts armour on and takes it off, firing ArmorEquipEvent.
package com.codingforcookies.armorequip;

import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class ArmorEquip implements Plugin {
	private static final List<String> SLOTS = Arrays.asList("HELMET", "CHESTPLATE", "LEGGINGS", "BOOTS");
	private final PluginManager manager;

	public ArmorEquip(PluginManager manager) {
		this.manager = manager;
	}

	public String getName() {
		return "ArmorEquipEvent";
	}

	public void onEnable() {
	}

	/** Puts on the armour piece in hand, in the slot its material names; the slot's old piece goes to the hand. */
	public boolean wear(Player player) {
		ItemStack item = player.getItemInHand();
		String slot = item.getType().name().replaceAll(".*_", "");
		if (!SLOTS.contains(slot)) {
			return false;
		}
		ItemStack old = player.getArmor().put(slot, item);
		player.setItemInHand(old);
		manager.callEvent(new ArmorEquipEvent(player, old, item));
		return true;
	}

	/** Takes the piece in the slot off into the hand. */
	public boolean unwear(Player player, String slot) {
		ItemStack old = player.getArmor().remove(slot);
		if (old == null) {
			return false;
		}
		player.setItemInHand(old);
		manager.callEvent(new ArmorEquipEvent(player, old, null));
		return true;
	}
}
