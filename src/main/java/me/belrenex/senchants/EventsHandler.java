/*
 * Handles armor equip events from the ArmorEquipEvent library by passing the player and the piece
 * taken off or put on to EffectHandler, which removes or adds the effects tied to that piece.
 */
package me.belrenex.senchants;

import com.codingforcookies.armorequip.ArmorEquipEvent;

import me.belrenex.senchants.enchants.EffectHandler;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.inventory.ItemStack;

public class EventsHandler extends EventManager {
	public EventsHandler(Main pl) {
		super(pl);
	}

	@EventHandler
	public void onArmorEquip(ArmorEquipEvent e) {

		Player p = e.getPlayer();
		// With no previous piece in the slot, only the new piece's effects are applied.
		if (e.getOldArmorPiece() == null) {
			EffectHandler.addEffects(p, e.getNewArmorPiece());
		} else if (e.getNewArmorPiece() == new ItemStack(Material.AIR)) {
			EffectHandler.removeEffects(p, e.getOldArmorPiece());
		} else if (e.getOldArmorPiece() == new ItemStack(Material.AIR)
				&& e.getOldArmorPiece() == null) {
			return;
		} else {
			// Removal runs before adding, so the old piece's effects are cleared before the new
			// piece's are applied.
			EffectHandler.removeEffects(p, e.getOldArmorPiece());
			EffectHandler.addEffects(p, e.getNewArmorPiece());

		}

	}
}
