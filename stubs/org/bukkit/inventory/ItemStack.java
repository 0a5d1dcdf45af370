// Stand-in for the Bukkit API's ItemStack: a material and its meta, handed out and taken in as copies.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
		meta = type == Material.AIR ? null : new ItemMeta();
	}

	public Material getType() {
		return type;
	}

	public MaterialData getData() {
		return new MaterialData(type);
	}

	public ItemMeta getItemMeta() {
		return meta == null ? null : meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	@Override
	public String toString() {
		return meta == null ? type.name() : type + " " + meta;
	}
}
