// Stand-in for the Bukkit API's Player: name, operator flag, item in hand, armour worn, health and potion effects.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;

public class Player extends Entity implements CommandSender, ProjectileSource {
	private final String name;
	private final PrintStream out;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final Map<String, ItemStack> armor = new TreeMap<>();
	private ItemStack itemInHand = new ItemStack(Material.AIR);
	private boolean op;
	private double health = 20, maxHealth = 20;

	public Player(String name, Location location, PrintStream out) {
		super(location);
		this.name = name;
		this.out = out;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	/**
	 * Answers any permission with the operator flag, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item == null ? new ItemStack(Material.AIR) : item;
	}

	/** The armour worn, by slot name (HELMET, CHESTPLATE, LEGGINGS, BOOTS). */
	public Map<String, ItemStack> getArmor() {
		return armor;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Takes any value; Bukkit throws outside zero to the maximum.
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		// Replaces any same-type effect, where Bukkit keeps the old one and returns false.
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}
}
