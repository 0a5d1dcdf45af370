/*
 * Reacts to any projectile a player shot, not only arrows, and reads the item held when it lands
 * rather than when it was fired, with no check that it is a bow. A red lore line equal to
 * "Explosive I" or "Explosive II" gives an explosion of power 2.0 or 4.0 at the projectile's
 * location.
 */
package me.belrenex.senchants.enchants.bow;

import java.util.List;

import me.belrenex.senchants.EventManager;
import me.belrenex.senchants.Main;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Makes an explosion where an arrow lands when the shooter's held bow has an "Explosive" tier line.
 */
public class Explosive extends EventManager {

	public Explosive(Main plugin) {
		super(plugin);
	}

	@EventHandler
	public void onProjectileHit(ProjectileHitEvent event) {
		Projectile projectile = event.getEntity();
		if (!(projectile.getShooter() instanceof Player)) {
			return;
		}
		Player shooter = (Player) projectile.getShooter();
		ItemStack item = shooter.getItemInHand();
		if (item == null) {
			return;
		}
		if (item.getItemMeta() == null) {
			return;
		}
		ItemMeta meta = item.getItemMeta();
		if (meta.hasLore()) {
			List<String> lore = meta.getLore();
			Location location = projectile.getLocation();
			if (lore.contains(ChatColor.RED + "Explosive I")) {
				location.getWorld().createExplosion(location, 2.0F);
				return;
			}
			if (lore.contains(ChatColor.RED + "Explosive II")) {
				location.getWorld().createExplosion(location, 4.0F);
				return;
			}
		}
	}
}
