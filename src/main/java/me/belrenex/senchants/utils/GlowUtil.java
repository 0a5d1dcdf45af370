package me.belrenex.senchants.utils;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.enchantments.EnchantmentTarget;
import org.bukkit.inventory.ItemStack;

/**
 * An enchantment with no effect of its own, added to an item so that it glows.
 */
public class GlowUtil extends Enchantment {

	public GlowUtil(int id) {
		super(id);
	}

	public String getName() {
		return "Glow";
	}

	public int getMaxLevel() {
		return 1;
	}

	public int getStartLevel() {
		return 1;
	}

	public EnchantmentTarget getItemTarget() {
		return EnchantmentTarget.ALL;
	}

	public boolean conflictsWith(Enchantment other) {
		return false;
	}

	/**
	 * Fits any item and conflicts with nothing, so the glow can sit beside any other enchantment.
	 */
	public boolean canEnchantItem(ItemStack item) {
		return true;
	}
}
