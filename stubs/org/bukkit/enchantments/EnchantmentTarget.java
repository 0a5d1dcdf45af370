// Stand-in for the Bukkit API's EnchantmentTarget: the kinds of item an enchantment fits.
package org.bukkit.enchantments;

public enum EnchantmentTarget {
	ALL
}
