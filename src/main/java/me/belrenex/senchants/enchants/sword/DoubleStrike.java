/*
 * Handles a hit from one player to another. When the attacker's held item carries an exact red
 * "DoubleStrike I" or "II" lore line, it rolls a number; on a high enough roll it doubles the
 * event's damage and tells the attacker.
 */
package me.belrenex.senchants.enchants.sword;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import me.belrenex.senchants.EventManager;
import me.belrenex.senchants.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DoubleStrike extends EventManager {

	public DoubleStrike(Main plugin) {
		super(plugin);
	}

	@EventHandler
	public void onAttackEvent(EntityDamageByEntityEvent event) {
		if (!(event.getDamager() instanceof Player)) {
			return;
		}
		if (!(event.getEntity() instanceof Player)) {
			return;
		}
		Player victim = (Player) event.getEntity();
		Player attacker = (Player) event.getDamager();
		ItemStack item = attacker.getItemInHand();
		if (item == new ItemStack(Material.AIR)) {
			return;
		}
		if (item == null) {
			return;
		}
		if (item.getItemMeta() == null) {
			return;
		}
		ItemMeta meta = item.getItemMeta();
		if (meta.hasLore()) {
			List<String> lore = meta.getLore();
			if (lore.contains(ChatColor.RED + "DoubleStrike I")) {
				int chance = getRandom(1,16);
				if (chance > 15) {
					attacker.sendMessage("DoubleStrike");
					event.setDamage(event.getDamage() * 2.0);
					return;
				}
				return;
			}
			if (lore.contains(ChatColor.RED + "DoubleStrike II")) {
				int chance = getRandom(1,16);
				// Rolls of 14, 15 and 16 pass, a chance of 3 in 16.
				if (chance >= 14) {
					attacker.sendMessage("DoubleStrike");
					event.setDamage(event.getDamage() * 2.0);
					return;
				}
				return;
			}
		}
	}
	
	/**
	 * nextInt excludes its upper bound, so adding 1 makes both ends reachable: getRandom(1, 16)
	 * gives 1 to 16.
	 */
	public int getRandom(int lower, int upper) {
		int randomNum = ThreadLocalRandom.current().nextInt(lower, upper + 1);
		return randomNum;
	}
	
}
