/*
 * Gives or takes jump boost for an item whose lore holds an exact green "Jump I" to "Jump III"
 * line, and tells the player with a + or - chat tag.
 */
package me.belrenex.senchants.enchants.armor;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Jump {
	
	public static void addJumpEffect(Player player, ItemStack item) {
		ItemMeta itemMeta = item.getItemMeta();
		if (itemMeta.getLore().contains(ChatColor.GREEN + "Jump I")) {
			// 999999 ticks is about 13.9 hours at 20 ticks a second. Amplifier 0 is level I, 1 is
			// II and 2 is III.
			player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999, 0));
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.GREEN + "+" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Jump I.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.GREEN + "Jump II")) {
			player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999, 1));
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.GREEN + "+" + ChatColor.WHITE + "]  " +  ChatColor.GRAY + "Jump II.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.GREEN + "Jump III")) {
			player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999, 2));
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.GREEN + "+" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Jump III.");
			return;
		}
	}
	
	public static void removeJumpEffect(Player player, ItemStack item) {
		// Clears any jump boost first, whatever its source or tier, so the lore checks below only
		// choose the message.
		player.removePotionEffect(PotionEffectType.JUMP);
		ItemMeta itemMeta = item.getItemMeta();
		if (itemMeta.getLore().contains(ChatColor.GREEN + "Jump I")) {
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "-" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Jump I.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.GREEN + "Jump II")) {
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "-" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Jump II.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.GREEN + "Jump III")) {
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "-" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Jump III.");
			return;
		}
	}

}
