// Stand-in server host: loads the plugin that plugin.yml names, enables it, and drives it from console lines.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.codingforcookies.armorequip.ArmorEquip;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Host extends Server {
	private static final String USAGE = "Lines: join NAME | op NAME | give NAME MATERIAL | NAME /COMMAND ARGS... | wear NAME"
			+ " | unwear NAME HELMET|CHESTPLATE|LEGGINGS|BOOTS | hit NAME VICTIM | mine NAME | shoot NAME | status NAME";
	private final PrintStream out;
	private final World world;
	private final Map<String, Player> players = new HashMap<>();
	private final ArmorEquip armorEquip;

	/** Loads and enables the plugin, with the ArmorEquipEvent plugin loaded beside it (not yet enabled) or without it. */
	public Host(PrintStream out, boolean withArmorEquip) throws ReflectiveOperationException {
		this.out = out;
		world = new World("world", out);
		armorEquip = withArmorEquip ? new ArmorEquip(getPluginManager()) : null;
		if (withArmorEquip) {
			getPluginManager().addPlugin(armorEquip);
		}
		PluginDescriptionFile description = new PluginDescriptionFile(Host.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = JavaPlugin.load(this, description);
		for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
			PluginCommand command = new PluginCommand(entry.getKey(), plugin);
			// Labels are stored lower-cased, and each alias listed under "aliases" maps to the
			// same PluginCommand, so any of them reaches one executor.
			commands.put(entry.getKey().toLowerCase(), command);
			Object aliases = entry.getValue().get("aliases");
			if (aliases instanceof List) {
				for (Object alias : (List<?>) aliases) {
					commands.put(alias.toString().toLowerCase(), command);
				}
			}
		}
		getPluginManager().addPlugin(plugin);
		getPluginManager().enablePlugin(plugin);
		out.println(plugin.getName() + " " + description.getVersion()
				+ (getPluginManager().isPluginEnabled(plugin) ? " enabled" : " disabled"));
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	/** Runs one console line; a wrong line prints the usage. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		Player typer = players.get(words[0]);
		Player player = words.length > 1 ? players.get(words[1]) : null;
		if (typer != null && words.length > 1 && words[1].startsWith("/")) {
			command(typer, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
		} else if (words[0].equals("join") && words.length == 2) {
			players.put(words[1], new Player(words[1], new Location(world, 10 * players.size(), 64, 0), out));
		} else if (player == null || !act(player, words)) {
			out.println(USAGE);
		}
	}

	private void command(Player player, String label, String[] args) {
		PluginCommand command = getPluginCommand(label);
		if (command == null) {
			player.sendMessage("Unknown command.");
		} else if (!getPluginManager().isPluginEnabled(command.getPlugin())) {
			player.sendMessage("Cannot run /" + label + ": plugin " + command.getPlugin().getName() + " is disabled.");
		} else {
			// Unlike Bukkit's PluginCommand, this calls the executor without first testing the
			// command's permission, and it ignores the boolean result, where Bukkit sends the
			// command's usage text when the executor returns false.
			command.getExecutor().onCommand(player, command, label, args);
		}
	}

	private boolean act(Player player, String[] words) {
		switch (words[0] + " " + words.length) {
		case "op 2":
			player.setOp(true);
			return true;
		case "give 3":
			for (Material material : Material.values()) {
				if (material.name().equals(words[2])) {
					player.setItemInHand(new ItemStack(material));
					return true;
				}
			}
			return false;
		case "wear 2":
			return armorEquip.wear(player);
		case "unwear 3":
			return armorEquip.unwear(player, words[2].toUpperCase());
		case "hit 3":
			Player victim = players.get(words[2]);
			if (victim == null) {
				return false;
			}
			EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(player, victim, 5.0);
			getPluginManager().callEvent(hit);
			victim.setHealth(Math.max(0, victim.getHealth() - hit.getDamage()));
			out.println(victim.getName() + " takes " + hit.getDamage() + " damage, health left " + victim.getHealth());
			return true;
		case "mine 2":
			getPluginManager().callEvent(new BlockDamageEvent(player));
			return true;
		case "shoot 2":
			Location landing = new Location(world, player.getLocation().getX() + 5, 64, 0);
			out.println(player.getName() + "'s arrow lands at " + landing);
			getPluginManager().callEvent(new ProjectileHitEvent(new Projectile(player, landing)));
			return true;
		case "status 2":
			out.println(player.getName() + ": health " + player.getHealth() + " of " + player.getMaxHealth()
					+ "\n  effects: " + player.getActivePotionEffects() + "\n  hand: " + player.getItemInHand()
					+ "\n  armour: " + player.getArmor());
			return true;
		default:
			return false;
		}
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host(System.out, true);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.trim().isEmpty()) {
				host.run(line);
			}
		}
	}
}
