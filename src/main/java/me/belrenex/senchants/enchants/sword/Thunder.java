/*
 * Handles a hit from one player to another. When the attacker's held item carries an exact aqua
 * "Thunder I" to "III" lore line and a roll from 1 to 16 passes, lightning strikes at the victim's
 * location. The first matching tier ends the handler.
 */
package me.belrenex.senchants.enchants.sword;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import me.belrenex.senchants.EventManager;
import me.belrenex.senchants.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;

public class Thunder extends EventManager {

	public Thunder(Main plugin) {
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
			if (lore.contains(ChatColor.AQUA + "Thunder I")) {
				int chance = getRandom(1,16);
				// Rolls from 14 to 16 pass, 3 chances in 16.
				if (chance >= 14) {
					Location location = victim.getLocation();
					location.getWorld().strikeLightning(location);
					return;
				}
				return;
			}
			if (lore.contains(ChatColor.AQUA + "Thunder II")) {
				int chance = getRandom(1,16);
				// Rolls from 12 to 16 pass, 5 chances in 16.
				if (chance >= 12) {
					Location location = victim.getLocation();
					location.getWorld().strikeLightning(location);
					return;
				}
				return;
			}
			if (lore.contains(ChatColor.AQUA + "Thunder III")) {
				int chance = getRandom(1,16);
				// At tier III a victim who already has slowness gets no strike, whatever the roll.
				if (victim.hasPotionEffect(PotionEffectType.SLOW)) {
					return;
				}
				// Rolls from 10 to 16 pass, 7 chances in 16.
				if (chance >= 10) {
					Location location = victim.getLocation();
					location.getWorld().strikeLightning(location);
					return;
				}
				return;
			}
		}
	}
	
	/**
	 * Adds 1 to the upper bound because nextInt excludes it, so both 1 and 16 can come up.
	 */
	public int getRandom(int lower, int upper) {
		int randomNum = ThreadLocalRandom.current().nextInt(lower, upper + 1);
		return randomNum;
	}
	
}
