/*
 * Drives the plugin through Host with text lines and checks both the printed text and the
 * resulting player, item and effect state. Before each test a new Host starts with Alice joined as
 * operator and Bob as a plain player. Every Host prints into one buffer that run clears per batch,
 * so each assertion sees only the output of its own lines. Effects that need repeated hits to
 * appear are reached through hitUntil.
 */
package me.belrenex.senchants;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import me.belrenex.senchants.commands.LoreAdder;
import me.belrenex.senchants.utils.GlowUtil;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Host;

/** Each job run as a user would: the stand-in host loads and enables the plugin, then takes console lines. */
class JobsTest {
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private Host host;

	@BeforeEach
	void start() throws Exception {
		startHost(true);
	}

	/**
	 * The flag decides whether Host also loads the armour plugin; without it the plugin under test
	 * ends up disabled, as pluginDisablesItselfWithoutArmorEquip checks.
	 */
	private void startHost(boolean withArmorEquip) throws Exception {
		host = new Host(new PrintStream(printed, true, "UTF-8"), withArmorEquip);
		// Only Alice is made operator; the Player class answers every permission with that flag,
		// so Bob is refused.
		run("join Alice", "op Alice", "join Bob");
	}

	/** Runs console lines and returns what they printed. */
	private String run(String... lines) {
		printed.reset();
		for (String line : lines) {
			host.run(line);
		}
		// Decoded as UTF-8 to match the PrintStream, since each colour code begins with the
		// two-byte character '§'.
		return new String(printed.toByteArray(), UTF_8);
	}

	private Player alice() {
		return host.getPlayer("Alice");
	}

	private ItemMeta hand() {
		// getItemMeta hands out a copy, so call this again after each command to see changes.
		return alice().getItemInHand().getItemMeta();
	}

	private PotionEffect effect(Player player, PotionEffectType type) {
		for (PotionEffect effect : player.getActivePotionEffects()) {
			if (effect.getType() == type) {
				return effect;
			}
		}
		return null;
	}

	/** Alice hits Bob until a hit prints the text, at most 400 times; returns that hit's output. */
	private String hitUntil(String text) {
		for (int i = 0; i < 400; i++) {
			String out = run("hit Alice Bob");
			if (out.contains(text)) {
				return out;
			}
		}
		// fail always throws; its generic return type lets it serve as the return value so the
		// method compiles.
		return fail("no hit printed " + text);
	}

	@Test
	void startEnablesArmorEquipWritesConfigRegistersGlowAndBindsCommands() throws Exception {
		Path config = Paths.get("plugins", "senchants", "config.yml");
		// The Host from start has already written the file, so it is removed and a new Host
		// started to show that enabling writes it again.
		Files.deleteIfExists(config);
		startHost(true);
		PluginManager plugins = host.getPluginManager();
		assertTrue(plugins.isPluginEnabled(plugins.getPlugin("ArmorEquipEvent")));
		assertTrue(plugins.isPluginEnabled(plugins.getPlugin("senchants")));
		assertTrue(new String(Files.readAllBytes(config), UTF_8).contains("do-not-change: true"));
		assertTrue(Enchantment.getById(70) instanceof GlowUtil);
		assertTrue(run("Alice /MyHealth").contains("Your Current Health is 20.0"));
	}

	@Test
	void pluginDisablesItselfWithoutArmorEquip() throws Exception {
		startHost(false);
		assertFalse(host.getPluginManager().isPluginEnabled(host.getPluginManager().getPlugin("senchants")));
		assertTrue(run("Alice /se").contains("is disabled"));
	}

	@Test
	void helpShowsVersionAndCommandsOnlyWithPermission() {
		String help = run("Alice /specialenchants");
		assertTrue(help.contains("v1.0") && help.contains("/specialenchants add"), help);
		assertEquals(help, run("Alice /se"));
		assertEquals("[Bob] " + ChatColor.RED + "You do not have permission to use this command!\n", run("Bob /se"));
	}

	@Test
	void listShowsEightEnchantmentsAndRefusesExtraWords() {
		String list = run("Alice /se list");
		for (String name : Arrays.asList("Speed", "Jump", "Haste", "Thunder", "IceAspect", "Overload", "Explosive", "DoubleStrike")) {
			assertTrue(list.contains(ChatColor.DARK_AQUA + name), name);
		}
		assertTrue(list.contains("Overload" + ChatColor.GREEN + "     1" + ChatColor.GRAY + " - " + ChatColor.RED + "5"));
		assertTrue(run("Alice /se list x").contains("Improper command use"));
	}

	@Test
	void addWritesLoreAndGlowReplacesOldLevelAndRefusesMistakes() {
		run("give Alice DIAMOND_BOOTS");
		assertTrue(run("Alice /se add Speed 2").contains("Sucessfully Enchanted " + ChatColor.RESET + "DIAMOND_BOOTS"));
		assertEquals(Arrays.asList(ChatColor.GREEN + "Speed II"), hand().getLore());
		// Enchantment equals and hashCode use only the id, so a new GlowUtil(101) finds the
		// enchantment the plugin added with that id.
		assertEquals(Integer.valueOf(1), hand().getEnchants().get(new GlowUtil(101)));
		// A new tier of Speed replaces the Speed II line instead of adding one; Jump is appended
		// after it.
		run("Alice /se add Speed 3", "Alice /se add Jump 1");
		List<String> lore = Arrays.asList(ChatColor.GREEN + "Speed III", ChatColor.GREEN + "Jump I");
		assertEquals(lore, hand().getLore());
		assertTrue(run("Alice /se add Speed").contains("Improper command use"));
		assertTrue(run("Alice /se add Speed two").contains("Improper command use"));
		// Each refusal below leaves the lore unchanged, as the check after them shows.
		assertTrue(run("Alice /se add Speed 4").contains("Out of bounds"));
		assertTrue(run("Alice /se add DoubleStrike 1").contains("You must be holding a Diamond Sword"));
		assertEquals(lore, hand().getLore());
		LoreAdder.addLore(new String("Speed"), alice().getItemInHand(), 1);
		assertEquals(Arrays.asList(ChatColor.GREEN + "Jump I", ChatColor.GREEN + "Speed I"), hand().getLore());
	}

	@Test
	void itemRenameColoursAndSpacesTheName() {
		// Alice starts with AIR in hand, the Player default, which counts as holding nothing.
		assertTrue(run("Alice /se itemrename &cBlazer_Sword").contains("You must be holding an item to rename it."));
		run("give Alice DIAMOND_SWORD");
		assertTrue(run("Alice /se itemrename").contains("Wrong usage"));
		run("Alice /se itemrename &cBlazer_Sword");
		// &c becomes the colour code §c and the underscore becomes a space.
		assertEquals("\u00a7cBlazer Sword", hand().getDisplayName());
	}

	@Test
	void heathAdjustSetsMaxHealthAndHealthOnlyForANumber() {
		// Health rises from 20 to 30 too; setMaxHealth alone only lowers health, so the command
		// sets health as well.
		assertEquals("[Alice] You have set your max health to 30.0\n", run("Alice /HeathAdjust 30"));
		assertEquals(30.0, alice().getMaxHealth());
		assertEquals(30.0, alice().getHealth());
		// A word or no argument prints nothing and leaves the maximum at 30.
		assertEquals("", run("Alice /HeathAdjust thirty", "Alice /HeathAdjust"));
		assertEquals(30.0, alice().getMaxHealth());
	}

	@Test
	void myHealthShowsCurrentHealth() {
		// A plain hit does 5.0 damage, so Alice drops from 20.0 to 15.0.
		run("hit Bob Alice");
		assertEquals("[Alice] Your Current Health is 15.0\n", run("Alice /MyHealth"));
		StringBuilder console = new StringBuilder();
		// A sender that is not a Player, so the command must refuse it.
		CommandSender sender = new CommandSender() {
			public void sendMessage(String message) {
				console.append(message);
			}

			public boolean hasPermission(String name) {
				return true;
			}
		};
		PluginCommand command = host.getPluginCommand("MyHealth");
		assertTrue(command.getExecutor().onCommand(sender, command, "MyHealth", new String[0]));
		assertEquals(ChatColor.RED + "Only players can use this command!", console.toString());
	}

	@Test
	void armourEffectsComeOnAndOffAndMoveOnASwap() {
		run("give Alice DIAMOND_BOOTS", "Alice /se add Speed 2");
		assertTrue(run("wear Alice").contains("[" + ChatColor.GREEN + "+" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Speed II."));
		// The amplifier is the tier minus one: Speed II gives 1.
		assertEquals(1, effect(alice(), PotionEffectType.SPEED).getAmplifier());
		// Wearing the second pair swaps the Speed boots back into the hand, so Speed goes and Jump
		// III comes on at amplifier 2.
		run("give Alice DIAMOND_BOOTS", "Alice /se add Jump 3", "wear Alice");
		assertNull(effect(alice(), PotionEffectType.SPEED));
		assertEquals(2, effect(alice(), PotionEffectType.JUMP).getAmplifier());
		assertTrue(run("unwear Alice BOOTS").contains("[" + ChatColor.RED + "-" + ChatColor.WHITE + "]  " + ChatColor.GRAY + "Jump III."));
		assertTrue(alice().getActivePotionEffects().isEmpty());
		run("give Alice DIAMOND_HELMET", "Alice /se add Overload 5", "wear Alice");
		// Overload V on the helmet raises the maximum from 20.0 to 40.0, and taking it off
		// restores 20.0.
		assertEquals(40.0, alice().getMaxHealth());
		run("unwear Alice HELMET");
		assertEquals(20.0, alice().getMaxHealth());
	}

	@Test
	void hasteGivesFastDiggingAtTheToolsLevel() {
		run("give Alice DIAMOND_PICKAXE", "mine Alice");
		assertNull(effect(alice(), PotionEffectType.FAST_DIGGING));
		run("Alice /se add Haste 2", "mine Alice");
		PotionEffect haste = effect(alice(), PotionEffectType.FAST_DIGGING);
		// 60 ticks, three seconds at the game's 20 ticks a second.
		assertEquals(60, haste.getDuration());
		assertEquals(1, haste.getAmplifier());
		run("give Alice DIAMOND_AXE", "Alice /se add Haste 3", "mine Alice");
		assertEquals(2, effect(alice(), PotionEffectType.FAST_DIGGING).getAmplifier());
	}

	@Test
	void iceAspectSlowsTheVictimOnceAndNeverAgainWhileSlowed() {
		run("give Alice DIAMOND_SWORD", "Alice /se add IceAspect 1");
		assertTrue(hitUntil("You are now cold.").startsWith("[Bob]"));
		PotionEffect slow = effect(host.getPlayer("Bob"), PotionEffectType.SLOW);
		assertEquals(100, slow.getDuration());
		assertEquals(0, slow.getAmplifier());
		// Effects here last until removed, so Bob stays slowed and no later hit may chill him
		// again.
		for (int i = 0; i < 50; i++) {
			assertFalse(run("hit Alice Bob").contains("cold"));
		}
	}

	@Test
	void thunderStrikesTheVictimButTierThreeNeverASlowedOne() {
		run("give Alice DIAMOND_SWORD", "Alice /se add Thunder 1");
		assertTrue(hitUntil("Lightning").contains("Lightning strikes at world (10.0, 64.0, 0.0)"));
		run("Alice /se add Thunder 3");
		// Tier three still strikes an unslowed Bob, but once he is slowed it never does.
		hitUntil("Lightning");
		host.getPlayer("Bob").addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 0));
		for (int i = 0; i < 100; i++) {
			assertFalse(run("hit Alice Bob").contains("Lightning"));
		}
	}

	@Test
	void doubleStrikeDoublesTheHit() {
		run("give Alice DIAMOND_SWORD", "Alice /se add DoubleStrike 2");
		String hit = hitUntil("DoubleStrike");
		// The 5.0 hit doubles to 10.0, and the notice goes to the attacker.
		assertTrue(hit.startsWith("[Alice] DoubleStrike") && hit.contains("Bob takes 10.0 damage"), hit);
	}

	@Test
	void swordWithoutLoreNeverSlowsStrikesOrDoubles() {
		run("give Alice DIAMOND_SWORD");
		for (int i = 0; i < 200; i++) {
			assertEquals("Bob takes 5.0 damage, health left 15.0\n", run("hit Alice Bob"));
			host.getPlayer("Bob").setHealth(20);
		}
		assertTrue(host.getPlayer("Bob").getActivePotionEffects().isEmpty());
	}

	@Test
	void explosiveBowExplodesWhereTheArrowLandsStrongerAtTwo() {
		run("give Alice BOW");
		assertFalse(run("shoot Alice").contains("Explosion"));
		run("Alice /se add Explosive 1");
		assertTrue(run("shoot Alice").endsWith("Explosion of power 2.0 at world (5.0, 64.0, 0.0)\n"));
		run("Alice /se add Explosive 2");
		assertTrue(run("shoot Alice").contains("Explosion of power 4.0"));
	}
}
