// Stand-in for the Bukkit API's PotionEffectType: the effects the plugin names.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, JUMP, SLOW, FAST_DIGGING
}
