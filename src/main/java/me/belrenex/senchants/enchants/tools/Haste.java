/*
 * Gives a player a short Haste effect whenever they start damaging a block while holding an item
 * whose lore has an aqua "Haste I", "Haste II" or "Haste III" line. Once registered, Bukkit calls
 * the handler for each BlockDamageEvent.
 */
package me.belrenex.senchants.enchants.tools;

import java.util.List;

import me.belrenex.senchants.EventManager;
import me.belrenex.senchants.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Haste extends EventManager{

	public Haste(Main plugin) {
		super(plugin);
	}
	
	@EventHandler
	public void OnBlockTouch(BlockDamageEvent event) {
		Player player = event.getPlayer();
		ItemStack item = player.getItemInHand();
		if (item == new ItemStack(Material.AIR)) return;
		if (item == null) return;
		// Items without meta cannot carry lore, so they end the handler here.
		if (item.getItemMeta() == null) return;
		
		ItemMeta meta = item.getItemMeta();
		
		if (meta.hasLore()) {
			List<String> lore = meta.getLore();
			
			if (lore.contains(ChatColor.AQUA + "Haste I" ) ) {
				// 60 ticks is three seconds at 20 ticks per second, and the amplifier is the level
				// minus one, so Haste II gives 1.
				player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 60, 0));
				return;
			}
			else if (lore.contains(ChatColor.AQUA + "Haste II" ) ) {
				player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 60, 1));
				return;
			}
			else if (lore.contains(ChatColor.AQUA + "Haste III" ) ) {
				player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 60, 2));
				return;
			}
			else {
				return;
			}
		}
		
	}
}
