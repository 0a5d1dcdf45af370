// Stand-in for the Bukkit API's Enchantment: enchantments by id, with a registry closed to new ones by default.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public abstract class Enchantment {
	private static final Map<Integer, Enchantment> byId = new HashMap<>();
	/**
	 * False from the start and never changed here; Bukkit starts it true and turns it off after
	 * server start-up.
	 */
	private static boolean acceptingNew = false;
	private final int id;

	public Enchantment(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public abstract String getName();

	public abstract int getMaxLevel();

	public abstract int getStartLevel();

	public abstract EnchantmentTarget getItemTarget();

	public abstract boolean conflictsWith(Enchantment other);

	public abstract boolean canEnchantItem(ItemStack item);

	@Override
	public boolean equals(Object other) {
		return other instanceof Enchantment && ((Enchantment) other).id == id;
	}

	@Override
	public int hashCode() {
		return id;
	}

	public static Enchantment getById(int id) {
		return byId.get(id);
	}

	public static void registerEnchantment(Enchantment enchantment) {
		if (byId.containsKey(enchantment.id)) {
			throw new IllegalArgumentException("Enchantment id " + enchantment.id + " is already registered");
		}
		if (!acceptingNew) {
			throw new IllegalStateException("No longer accepting new enchantments");
		}
		byId.put(enchantment.id, enchantment);
	}
}
