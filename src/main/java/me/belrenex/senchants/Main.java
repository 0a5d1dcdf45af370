/*
 * Entry point of the plugin. On enable it stores a static instance and requires the
 * ArmorEquipEvent plugin, enabling it if it is loaded but off. It then writes the config,
 * registers the glow enchantment, registers the listeners and sets executors for three commands.
 * If that dependency is absent, the plugin disables itself and returns before any of this setup.
 */
package me.belrenex.senchants;

import java.lang.reflect.Field;

import me.belrenex.senchants.commands.Commands;
import me.belrenex.senchants.enchants.bow.Explosive;
import me.belrenex.senchants.enchants.sword.DoubleStrike;
import me.belrenex.senchants.enchants.sword.IceAspect;
import me.belrenex.senchants.enchants.sword.Thunder;
import me.belrenex.senchants.enchants.tools.Haste;
import me.belrenex.senchants.utils.GlowUtil;

import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Set at the start of onEnable, so getInstance returns null until the plugin has been enabled.
	 */
	private static Main instance;

	public static Main getInstance() {
		return instance;
	}

	static String prefix = ChatColor.DARK_AQUA + "[" + ChatColor.AQUA
			+ "Special Enchants" + ChatColor.DARK_AQUA + "] ";
	/**
	 * Field initializers run when the plugin object is built, so the version is read once from the
	 * plugin description at that point.
	 */
	PluginDescriptionFile pdfFile = this.getDescription();
	public String version = pdfFile.getVersion();

	public static String getPrefix() {
		return prefix;
	}

	public void onEnable() {
		instance = this;
		// ArmorEquipEvent is a required dependency; without it this plugin disables itself and
		// skips the setup below.
		Plugin p = getServer().getPluginManager().getPlugin("ArmorEquipEvent");
		if (p != null) {
			if (!getServer().getPluginManager().isPluginEnabled(p)) {
				getServer().getPluginManager().enablePlugin(p);
			}
		} else {
			this.getPluginLoader().disablePlugin(this);
			return;
		}
		loadConfig();
		registerGlow();

		registerListeners();
		// Each command gets a separate Commands instance; getCommand returns null for a name not
		// declared in the plugin description, which would throw here.
		getCommand("specialenchants").setExecutor(new Commands());
		getCommand("HeathAdjust").setExecutor(new Commands());
		getCommand("MyHealth").setExecutor(new Commands());

	}

	public void registerListeners() {
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(new EventsHandler(this), this);
		pm.registerEvents(new Haste(this), this);
		pm.registerEvents(new IceAspect(this), this);
		pm.registerEvents(new Thunder(this), this);
		pm.registerEvents(new DoubleStrike(this), this);
		pm.registerEvents(new Explosive(this), this);
	}

	public void loadConfig() {
		if (!getDataFolder().exists())
			getDataFolder().mkdir();
		// Set on every enable before the file is saved, so an edited value is overwritten at each
		// start.
		getConfig().set("do-not-change", true);
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public void registerGlow() {
		// Unlock Bukkit's enchantment registry so the custom glow enchantment can be added
		try {
			Field f = Enchantment.class.getDeclaredField("acceptingNew");
			f.setAccessible(true);
			f.set(null, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			GlowUtil glow = new GlowUtil(70);
			// An IllegalArgumentException from registration is ignored silently, any other
			// exception is printed, and onEnable goes on either way.
			Enchantment.registerEnchantment(glow);
		} catch (IllegalArgumentException e) {
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
