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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class IceAspect extends EventManager {

	public IceAspect(Main plugin) {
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
			if (lore.contains(ChatColor.GOLD + "IceAspect I")) {
				int chance = getRandom(1, 16);
				// A victim who is already slowed is left alone, so a hit never refreshes or raises
				// an active slowness, and the roll above is simply discarded.
				if (victim.hasPotionEffect(PotionEffectType.SLOW)) {
					return;
				}
				// Rolls from 11 to 16 pass, 6 chances in 16.
				if (chance >= 11) {
					victim.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 0));
					victim.sendMessage(ChatColor.GRAY + "You are now cold. " + ChatColor.WHITE + "[" + ChatColor.AQUA + "Speed -15%" + ChatColor.WHITE + "]");
					return;
				}
				return;
			}
			if (lore.contains(ChatColor.GOLD + "IceAspect II")) {
				int chance = getRandom(1, 16);
				if (victim.hasPotionEffect(PotionEffectType.SLOW)) {
					return;
				}
				// Rolls from 8 to 16 pass, 9 chances in 16. Amplifier 1 is slowness level II.
				if (chance >= 8) {
					victim.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1));
					victim.sendMessage(ChatColor.GRAY + "You are now extremely cold. " + ChatColor.WHITE + "[" + ChatColor.AQUA + "Speed -30%" + ChatColor.WHITE + "]");
					return;
				}
				return;
			}
			if (lore.contains(ChatColor.GOLD + "IceAspect III")) {
				int chance = getRandom(1, 16);
				if (victim.hasPotionEffect(PotionEffectType.SLOW)) {
					return;
				}
				// Rolls from 6 to 16 pass, 11 chances in 16. The amplifier and message match tier
				// II, so only the chance rises.
				if (chance >= 6) {
					victim.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 1));
					victim.sendMessage(ChatColor.GRAY + "You are now extremely cold. " + ChatColor.WHITE + "[" + ChatColor.AQUA + "Speed -30%" + ChatColor.WHITE + "]");
					return;
				}
				return;
			}
		}
	}

	/**
	 * The upper bound gets 1 added because nextInt excludes it, so getRandom(1, 16) covers 1
	 * through 16.
	 */
	public int getRandom(int lower, int upper) {
		int randomNum = ThreadLocalRandom.current().nextInt(lower, upper + 1);
		return randomNum;
	}

}
