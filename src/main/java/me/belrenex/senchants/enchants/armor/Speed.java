/*
 * Gives or takes the speed potion effect for an item whose lore holds an exact green "Speed I" to
 * "Speed III" line, and tells the player with a + or - chat tag.
 */
package me.belrenex.senchants.enchants.armor;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Speed {

	public static void addSpeedEffect(Player player, ItemStack item) {
		ItemMeta itemMeta = item.getItemMeta();
		if (itemMeta.getLore().contains(ChatColor.GREEN + "Speed I")) {
			// The amplifier is the tier minus one, and 999999 ticks keeps the effect running for
			// about 13.9 hours unless removeSpeedEffect ends it.
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 0));
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.GREEN + "+" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Speed I.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.GREEN + "Speed II")) {
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 1));
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.GREEN + "+" + ChatColor.WHITE + "]  " +  ChatColor.GRAY + "Speed II.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.GREEN + "Speed III")) {
			player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 2));
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.GREEN + "+" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Speed III.");
			return;
		}
	}
	
	public static void removeSpeedEffect(Player player, ItemStack item) {
		// Speed is removed before the lore is read, so it goes even when no tier line matches.
		player.removePotionEffect(PotionEffectType.SPEED);
		ItemMeta itemMeta = item.getItemMeta();
		if (itemMeta.getLore().contains(ChatColor.GREEN + "Speed I")) {
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "-" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Speed I.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.GREEN + "Speed II")) {
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "-" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Speed II.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.GREEN + "Speed III")) {
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "-" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Speed III.");
			return;
		}
	}
	
}
