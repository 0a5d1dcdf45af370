/*
 * Writes a colored lore line naming an enchantment and its level in Roman numerals onto an item,
 * after marking the item with the glow enchantment. Each supported name has its own branch: it
 * drops the first existing line that mentions that name, appends the new line and writes the meta
 * back. An unknown name, or a level outside the range of its branch, leaves the lore unchanged
 * while the glow stays on the item.
 */
package me.belrenex.senchants.commands;

import java.util.ArrayList;
import java.util.List;

import me.belrenex.senchants.utils.GlowUtil;

import org.bukkit.ChatColor;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LoreAdder {

	public static void addLore(String s, ItemStack item, int i) {

		ItemMeta meta = item.getItemMeta();
		// May be null when the item has no lore; it is replaced by an empty list just below.
		List<String> lore = meta.getLore();
		GlowUtil glow = new GlowUtil(101);
		// Level 1 is added with the level restriction ignored.
		meta.addEnchant(glow, 1, true);
		// The glow is stored on the item before any lore work, so it remains even when no lore
		// line is added.
		item.setItemMeta(meta);
		if (!meta.hasLore())
			lore = new ArrayList<>();
		if (s.equals("Speed")) {
			// Only the first line containing the name is removed, and breaking right after keeps
			// the shifted indexes from mattering. Example: lore ["Jump I", "Speed I"], name
			// "Speed", level 2 gives ["Jump I", "Speed II"].
			for (int in = 0; in < lore.size(); in++) {
				String string = lore.get(in);
				if (string.contains("Speed")) {
					lore.remove(in);
					meta.setLore(lore);
					break;
				}
			}
			// Only levels 1 to 3 add a line; any other level returns without the final
			// setItemMeta.
			if (i == 1) {
				lore.add(ChatColor.GREEN + "Speed I");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 2) {
				lore.add(ChatColor.GREEN + "Speed II");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 3) {
				lore.add(ChatColor.GREEN + "Speed III");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			}
		}
		// Same steps as the Speed branch; the new line is always appended, so an updated
		// enchantment moves to the bottom of the lore.
		if (s.equals("Jump")) {
			for (int in = 0; in < lore.size(); in++) {
				String string = lore.get(in);
				if (string.contains("Jump")) {
					lore.remove(in);
					meta.setLore(lore);
					break;
				}
			}
			if (i == 1) {
				lore.add(ChatColor.GREEN + "Jump I");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 2) {
				lore.add(ChatColor.GREEN + "Jump II");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 3) {
				lore.add(ChatColor.GREEN + "Jump III");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			}
		}
		if (s.equals("Haste")) {
			for (int in = 0; in < lore.size(); in++) {
				String string = lore.get(in);
				if (string.contains("Haste")) {
					lore.remove(in);
					meta.setLore(lore);
					break;
				}
			}
			if (i == 1) {
				// Colors differ by enchantment: Speed and Jump use green, Haste and Thunder aqua,
				// IceAspect gold, and DoubleStrike, Explosive and Overload red.
				lore.add(ChatColor.AQUA + "Haste I");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 2) {
				lore.add(ChatColor.AQUA + "Haste II");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 3) {
				lore.add(ChatColor.AQUA + "Haste III");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			}
		}
		// The match uses contains, so any lore line holding "IceAspect" anywhere is the one
		// removed.
		if (s.equals("IceAspect")) {
			for (int in = 0; in < lore.size(); in++) {
				String string = lore.get(in);
				if (string.contains("IceAspect")) {
					lore.remove(in);
					meta.setLore(lore);
					break;
				}
			}
			if (i == 1) {
				lore.add(ChatColor.GOLD + "IceAspect I");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 2) {
				lore.add(ChatColor.GOLD + "IceAspect II");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 3) {
				lore.add(ChatColor.GOLD + "IceAspect III");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			}
		}
		if (s.equals("Thunder")) {
			for (int in = 0; in < lore.size(); in++) {
				String string = lore.get(in);
				if (string.contains("Thunder")) {
					lore.remove(in);
					meta.setLore(lore);
					break;
				}
			}
			if (i == 1) {
				lore.add(ChatColor.AQUA + "Thunder I");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 2) {
				lore.add(ChatColor.AQUA + "Thunder II");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 3) {
				lore.add(ChatColor.AQUA + "Thunder III");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			}
		}
		if (s.equals("DoubleStrike")) {
			for (int in = 0; in < lore.size(); in++) {
				String string = lore.get(in);
				if (string.contains("DoubleStrike")) {
					lore.remove(in);
					meta.setLore(lore);
					break;
				}
			}
			// DoubleStrike accepts only levels 1 and 2.
			if (i == 1) {
				lore.add(ChatColor.RED + "DoubleStrike I");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 2) {
				lore.add(ChatColor.RED + "DoubleStrike II");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;

			}
		}
		if (s.equals("Explosive")) {
			for (int in = 0; in < lore.size(); in++) {
				String string = lore.get(in);
				if (string.contains("Explosive")) {
					lore.remove(in);
					meta.setLore(lore);
					break;
				}
			}
			// Explosive accepts only levels 1 and 2.
			if (i == 1) {
				lore.add(ChatColor.RED + "Explosive I");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 2) {
				lore.add(ChatColor.RED + "Explosive II");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;

			}
		}
		// Last branch; a name that matches none of the branches falls past here and adds nothing.
		if (s.equals("Overload")) {
			for (int in = 0; in < lore.size(); in++) {
				String string = lore.get(in);
				if (string.contains("Overload")) {
					lore.remove(in);
					meta.setLore(lore);
					break;
				}
			}
			if (i == 1) {
				lore.add(ChatColor.RED + "Overload I");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 2) {
				lore.add(ChatColor.RED + "Overload II");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;

			} else if (i == 3) {
				lore.add(ChatColor.RED + "Overload III");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 4) {
				lore.add(ChatColor.RED + "Overload IV");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			} else if (i == 5) {
				lore.add(ChatColor.RED + "Overload V");
				meta.setLore(lore);
				item.setItemMeta(meta);
				return;
			}
		}
	}
}
