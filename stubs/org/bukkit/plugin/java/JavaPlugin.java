// Stand-in for the Bukkit API's JavaPlugin: a plugin's description, server, data folder, config and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginLoader;

/**
 * getConfig starts empty and never reads config.yml, unlike Bukkit, which loads the saved file and
 * defaults.
 */
public abstract class JavaPlugin implements Plugin {
	private static Server loadingServer;
	private static PluginDescriptionFile loadingDescription;
	// Set before a subclass's own fields, so getDescription() already answers in their initialisers.
	private final Server server = loadingServer;
	private final PluginDescriptionFile description = loadingDescription;
	private FileConfiguration config;

	/** Creates the main class that the description names, as a server loads a plugin. */
	public static JavaPlugin load(Server server, PluginDescriptionFile description) throws ReflectiveOperationException {
		loadingServer = server;
		loadingDescription = description;
		return (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
	}

	public final String getName() {
		return description.getName();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Server getServer() {
		return server;
	}

	public PluginLoader getPluginLoader() {
		return server.getPluginManager();
	}

	public File getDataFolder() {
		return new File("plugins", getName());
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
		}
		return config;
	}

	public void saveConfig() {
		getDataFolder().mkdirs();
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}
}
