/*
 * Sets the player's maximum health from an exact red "Overload I" to "Overload V" lore line, puts
 * it back to 20.0 on removal, and sends a + or - chat tag. Unlike Speed and Jump, it changes a
 * stored player value rather than adding a timed effect, so the value stays until something sets
 * it again.
 */
package me.belrenex.senchants.enchants.armor;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Overload {
	
	public static void addOverloadEffect(Player player, ItemStack item) {
		ItemMeta itemMeta = item.getItemMeta();
		if (itemMeta.getLore().contains(ChatColor.RED + "Overload I")) {
			player.setMaxHealth(24.0);
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.GREEN + "+" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Overload I.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.RED + "Overload II")) {
			player.setMaxHealth(28.0);
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.GREEN + "+" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Overload II.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.RED + "Overload III")) {
			player.setMaxHealth(32.0);
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.GREEN + "+" + ChatColor.WHITE + "]  " +  ChatColor.GRAY + "Overload III.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.RED + "Overload IV")) {
			player.setMaxHealth(36.0);
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.GREEN + "+" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Overload IV.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.RED + "Overload V")) {
			player.setMaxHealth(40.0);
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.GREEN + "+" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Overload V.");
			return;
		}
		
	}
	
	public static void removeOverloadEffect(Player player, ItemStack item) {
		ItemMeta itemMeta = item.getItemMeta();
		// The reset to 20.0 comes before the lore is read and does not depend on the tier, so
		// removing any item drops whatever maximum was set.
		player.setMaxHealth(20.0);
		if (itemMeta.getLore().contains(ChatColor.RED + "Overload I")) {
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "-" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Overload I.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.RED + "Overload II")) {
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "-" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Overload II.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.RED + "Overload III")) {
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "-" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Overload III.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.RED + "Overload IV")) {
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "-" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Overload IV.");
			return;
		}
		if (itemMeta.getLore().contains(ChatColor.RED + "Overload V")) {
			player.sendMessage(ChatColor.WHITE + "[" + ChatColor.RED + "-" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Overload V.");
			return;
		}
	}

}
