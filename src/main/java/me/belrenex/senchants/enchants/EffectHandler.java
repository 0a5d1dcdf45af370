/*
 * Reads an item's lore line by line and, for each line mentioning Speed, Jump or Overload, passes
 * the player and item to that armor class. The armor class then matches the exact tier line and
 * applies or strips the effect. addEffects and removeEffects run the same guards and the same
 * dispatch, and differ only in which armor method they call.
 */
package me.belrenex.senchants.enchants;

import java.util.List;

import me.belrenex.senchants.enchants.armor.Jump;
import me.belrenex.senchants.enchants.armor.Overload;
import me.belrenex.senchants.enchants.armor.Speed;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EffectHandler {

	// adds effects onto players
	public static void addEffects(Player player, ItemStack item) {
        if (item == new ItemStack(Material.AIR)) return;
        if (item == null) return;
        // Lore must exist before dispatch, because the armor classes call getLore() on the item's
        // meta without checking it.
        if (item.getItemMeta() == null) return;
        if (item.getItemMeta().hasLore() == false) return;
        ItemMeta meta = item.getItemMeta();
        if (meta.hasLore()) {
			List<String> lore = meta.getLore();
            for (int index = 0; index < lore.size(); index++) {
				String singleline = lore.get(index);
            	// This is a substring test, so any line containing "Speed" triggers the call, and
            	// the armor class then looks up the exact tier line. Two such lines call it twice.
            	if (singleline.contains("Speed")) {
            		Speed.addSpeedEffect(player, item);
            	}
            	if (singleline.contains("Jump")) {
            		Jump.addJumpEffect(player, item);
            	}
            	if (singleline.contains("Overload")) {
            		Overload.addOverloadEffect(player, item);
            	}
                if (index == lore.size()) return;
            }
            return;
        }
	} 
	
	// removes effects from the player.
	public static void removeEffects(Player player, ItemStack item) {
        if (item == new ItemStack(Material.AIR)) return;
        if (item == null) return;
        if (item.getItemMeta() == null) return;
        ItemMeta meta = item.getItemMeta();
        // Without lore nothing is dispatched, which also keeps the armor classes from reading a
        // missing lore list.
        if (meta.hasLore()) {
			List<String> lore = meta.getLore();
            for (int index = 0; index < lore.size(); index++) {
				String singleline = lore.get(index);
            	if (singleline.contains("Speed")) {
            		Speed.removeSpeedEffect(player, item);
            	}
            	if (singleline.contains("Jump")) {
            		Jump.removeJumpEffect(player, item);
            	}
            	if (singleline.contains("Overload")) {
            		Overload.removeOverloadEffect(player, item);
            	}
                if (index == lore.size()) return;
            }
            return;
        }
	}
	
	public static void removeAllEffects(Player player) {

	}
	
}
