// Stand-in for the Bukkit API's World: lightning and explosions print what happened and where.
package org.bukkit;

import java.io.PrintStream;

public class World {
	private final String name;
	private final PrintStream out;

	public World(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public void strikeLightning(Location location) {
		out.println("Lightning strikes at " + location);
	}

	/**
	 * Only prints, unlike Bukkit, which breaks blocks and hurts entities.
	 */
	public boolean createExplosion(Location location, float power) {
		out.println("Explosion of power " + power + " at " + location);
		return true;
	}
}
