// Stand-in for the Bukkit API's ItemMeta: display name, lore and enchantments of an item.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {
	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	public Map<Enchantment, Integer> getEnchants() {
		return new LinkedHashMap<>(enchants);
	}

	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		// Flag and level range are ignored; Bukkit checks the range unless told not to, and also
		// returns true when the level changes.
		return enchants.put(enchantment, level) == null;
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.setLore(lore);
			copy.enchants = getEnchants();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder("name=" + displayName + " lore=" + lore + " enchantments=");
		for (Map.Entry<Enchantment, Integer> entry : enchants.entrySet()) {
			text.append(entry.getKey().getName()).append('#').append(entry.getKey().getId()).append(':').append(entry.getValue()).append(' ');
		}
		return text.toString().trim();
	}
}
