// Stand-in for the Bukkit API's ProjectileSource: what can shoot a projectile.
package org.bukkit.projectiles;

/**
 * Bukkit's version declares launchProjectile; this declares nothing.
 */
public interface ProjectileSource {
}
