// Stand-in for the Bukkit API's Entity: something at a location.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	private final Location location;

	public Entity(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}
}
