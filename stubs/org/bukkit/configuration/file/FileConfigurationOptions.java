// Stand-in for the Bukkit API's FileConfigurationOptions.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	private boolean copyDefaults;

	/**
	 * Only stored here; Bukkit copies defaults.
	 */
	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
