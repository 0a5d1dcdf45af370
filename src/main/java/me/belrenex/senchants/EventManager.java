/*
 * Base listener that stores the plugin instance handed to its constructor for subclasses.
 */
package me.belrenex.senchants;

import org.bukkit.event.Listener;

public class EventManager implements Listener {
	Main plugin;

	public EventManager(Main pl) {
		this.plugin = pl;
	}
}
