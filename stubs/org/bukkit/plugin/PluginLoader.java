// Stand-in for the Bukkit API's PluginLoader: disables a plugin.
package org.bukkit.plugin;

public interface PluginLoader {
	void disablePlugin(Plugin plugin);
}
