/*
 * Handles three player commands: specialenchants with its help, list, add and itemrename
 * subcommands; HeathAdjust; and MyHealth. Console senders are turned away before anything else,
 * because every branch needs a Player. The add subcommand takes the arguments in a fixed order:
 * enchant name, then whether args[2] parses as an int, then the amplifier range, then the held
 * item's material. Only after all of these pass does it hand the item, the enchant name and the
 * level to LoreAdder.addLore. The static isInt helper is the guard that lets each later
 * Integer.parseInt call run without throwing.
 */
package me.belrenex.senchants.commands;

import me.belrenex.senchants.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * One executor branches on cmd.getName(), so a single instance can serve all three command names
 * it recognises. Any other name falls through to the final return false.
 */
public class Commands implements CommandExecutor {


	/**
	 * Returns true whenever one of its three command names matched, including after printing an
	 * error message, so Bukkit does not also print the command's usage text. It returns false only
	 * when the command name matches none of them.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// This check must come before the cast below, which would otherwise throw
		// ClassCastException for a console sender.
		if(!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command!");
			return true;
		}
		Player p = (Player) sender;
		// Matching uses the registered command name rather than the typed label, so an alias such
		// as the "/se" shown in the rename example still lands in this branch.
		if(cmd.getName().equalsIgnoreCase("specialenchants")) {
			// This permission gates every specialenchants subcommand, including itemrename. It
			// does not gate HeathAdjust or MyHealth.
			if(!p.hasPermission("specialenchants.main")) {
				p.sendMessage(ChatColor.RED + "You do not have permission to use this command!");
				return true;
			}
			// With no arguments, the command prints the help banner and returns without touching
			// the held item.
			if(args.length < 1) {
				if(args.length < 1) {
					// The version string comes from a field on the plugin's Main instance, so the
					// banner follows whatever value that instance holds.
					String version = Main.getInstance().version;
					p.sendMessage(ChatColor.AQUA + "" +ChatColor.STRIKETHROUGH+ "     " + ChatColor.BLUE+  "  Special Enchants" + ChatColor.DARK_AQUA + "   v" + version + ChatColor.AQUA  +"  " + ChatColor.STRIKETHROUGH+ "       ");
					p.sendMessage(ChatColor.DARK_AQUA+  "/specialenchants "  + ChatColor.GRAY+ "- " + ChatColor.GREEN+  "Display's Help Information.");
					p.sendMessage(ChatColor.DARK_AQUA+  "/specialenchants list" + ChatColor.GRAY+ "- " + ChatColor.GREEN+  "Display's each available Troll to your rank!");
					p.sendMessage(ChatColor.DARK_AQUA+  "/specialenchants add" + ChatColor.GRAY+ "- " + ChatColor.GREEN+  "adds a custom enchant to the item in hand.");
					p.sendMessage(ChatColor.DARK_AQUA+  "/specialenchants version" + ChatColor.GRAY+ "- " + ChatColor.GREEN+  "Display's Plugin Information.");
					p.sendMessage(ChatColor.AQUA + "" +ChatColor.STRIKETHROUGH+ "                                                        ");
					return true;
					
					
				}
				return true;
			}else if(args[0].equalsIgnoreCase("list")) {
				
				// list accepts no further arguments, so "list 2" gets the usage message instead of
				// the table.
				if(args.length > 1) {
					p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
					p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants list");
					return true;
				}else {
					// This is a fixed table whose columns are aligned by hand with spaces. Its
					// level ranges mirror the bounds checks in the add branches, for example
					// Overload 1 - 5 against the in >= 6 rejection, so a range changed in one
					// place must be changed in the other.
					p.sendMessage(ChatColor.AQUA + "          " + ChatColor.STRIKETHROUGH+ "     " + ChatColor.BLUE+  "  Enchant List"  +ChatColor.AQUA + "  " + ChatColor.STRIKETHROUGH+ "       ");
					p.sendMessage(ChatColor.DARK_AQUA +"Speed" + ChatColor.GREEN + "         1" + ChatColor.GRAY + " - " + ChatColor.RED + "3 " + ChatColor.GRAY + "Boots Enchant" + ChatColor.GREEN + "   Common");
					p.sendMessage(ChatColor.DARK_AQUA +"Jump" + ChatColor.GREEN + "          1" + ChatColor.GRAY + " - " + ChatColor.RED + "3 " + ChatColor.GRAY + "Boots Enchant" + ChatColor.GREEN + "    Common");
					p.sendMessage(ChatColor.DARK_AQUA +"Haste" + ChatColor.GREEN + "         1" + ChatColor.GRAY + " - " + ChatColor.RED + "3 " + ChatColor.GRAY + "Tool Enchant" + ChatColor.AQUA + "      Rare");
					p.sendMessage(ChatColor.DARK_AQUA +"Thunder" + ChatColor.GREEN + "      1" + ChatColor.GRAY + " - " + ChatColor.RED + "3 " + ChatColor.GRAY + "Sword Enchant" + ChatColor.AQUA + "    Rare");
					p.sendMessage(ChatColor.DARK_AQUA +"IceAspect" + ChatColor.GREEN + "    1" + ChatColor.GRAY + " - " + ChatColor.RED + "3 " + ChatColor.GRAY + "Sword Enchant" + ChatColor.GOLD + "    Ultimate");
					p.sendMessage(ChatColor.DARK_AQUA +"Overload" + ChatColor.GREEN + "     1" + ChatColor.GRAY + " - " + ChatColor.RED + "5 " + ChatColor.GRAY + "Armor Enchant" + ChatColor.RED + "    Legendary");
					p.sendMessage(ChatColor.DARK_AQUA +"Explosive" + ChatColor.GREEN + "    1" + ChatColor.GRAY + " - " + ChatColor.RED + "2 " + ChatColor.GRAY + "Bow Enchant " + ChatColor.RED + "      Legendary");
					p.sendMessage(ChatColor.DARK_AQUA +"DoubleStrike" + ChatColor.GREEN + " 1" + ChatColor.GRAY + " - " + ChatColor.RED + "2 " + ChatColor.GRAY + "Sword Enchant " + ChatColor.RED + "   Legendary");
					p.sendMessage(ChatColor.AQUA + "          " + ChatColor.STRIKETHROUGH+ "                                ");
					return true;

					}
				
			}else if(args[0].equalsIgnoreCase("add")) {
				
				// args.length <= 1 means the player typed only "add", with no enchant name to look
				// up.
				if(args.length <= 1) {
					p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
					p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add {enchant} {amplifier}");
					p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Use /specialenchants list - for a full list of enchants");
					return true;
				}else if(args[1].equalsIgnoreCase("Speed")) {
					// The enchant name is present but the amplifier is missing; this path and the
					// non-numeric path print the same usage line.
					if(args.length < 3) {
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Speed {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
						return true;
					}else if(!isInt(args[2])){
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Speed {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
						return true;
					}else {
						int in = Integer.parseInt(args[2]);
						// The upper bound is exclusive, so levels 1 to 3 pass. For example, "4"
						// makes in >= 4 true and prints Out of bounds, and "0" fails in < 1.
						if(in < 1 || in >= 4 ) {
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Out of bounds");
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Speed {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
							return true;
						}else {
							// Speed applies only to diamond boots; any other material, including
							// an empty hand, takes this rejection path.
							if(!p.getItemInHand().getType().equals(Material.DIAMOND_BOOTS)) {
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "You must be holding Diamond boots to use this enchantment.");
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Speed {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
								return true;
							}else {
								if(p.getItemInHand() != null) {
									ItemStack i = p.getItemInHand();
									// addLore receives the ItemStack returned by getItemInHand and
									// applies the enchant to it using the canonical name and the
									// validated level.
									LoreAdder.addLore("Speed", i, in);
									// The name shown in the success message is the material enum
									// constant, for example DIAMOND_BOOTS, printed as is rather
									// than as the item's display name.
									String name = i.getData().getItemType().name();
									p.sendMessage(Main.getPrefix() + ChatColor.GREEN + "Sucessfully Enchanted " + ChatColor.RESET + name);
									return true;
								}else {
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Speed {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
									return true;
								}
							}	
						}
					}
				}else if(args[1].equalsIgnoreCase("Jump")) {
					// Jump repeats Speed's checks and messages exactly, with the same 1 to 3 range
					// and only the enchant name changed.
					if(args.length < 3) {
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Jump {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
						return true;
					}else if(!isInt(args[2])){
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Jump {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
						return true;
					}else {
						int in = Integer.parseInt(args[2]);
						if(in < 1 || in >= 4 ) {
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Out of bounds");
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Jump {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
							return true;
						}else {
							// Jump shares Speed's item rule, so diamond boots can carry both
							// enchants.
							if(!p.getItemInHand().getType().equals(Material.DIAMOND_BOOTS)) {
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "You must be holding Diamond boots to use this enchantment.");
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Jump {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
								return true;
							}else {
								if(p.getItemInHand() != null) {
									ItemStack i = p.getItemInHand();
									LoreAdder.addLore("Jump", i, in);
									String name = i.getData().getItemType().name();
									p.sendMessage(Main.getPrefix() + ChatColor.GREEN + "Sucessfully Enchanted " + ChatColor.RESET + name);
									return true;
								}else {
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Jump {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
									return true;
								}
							}	
						}
					}
				}else if(args[1].equalsIgnoreCase("Haste")) {
					// Haste uses the same argument and range checks as Speed and Jump; only its
					// item test below is written differently.
					if(args.length < 3) {
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Haste {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
						return true;
					}else if(!isInt(args[2])){
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Haste {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
						return true;
					}else {
						int in = Integer.parseInt(args[2]);
						if(in < 1 || in >= 4 ) {
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Out of bounds");
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Haste {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
							return true;
						}else {
							// Unlike the other branches, this test is positive: a diamond pickaxe,
							// axe or spade enters the enchant path, and every other material drops
							// to the else branch.
							if(p.getItemInHand().getType().equals(Material.DIAMOND_PICKAXE)
									|| p.getItemInHand().getType().equals(Material.DIAMOND_AXE)
									|| p.getItemInHand().getType().equals(Material.DIAMOND_SPADE)) {
								if(p.getItemInHand() != null) {
									ItemStack i = p.getItemInHand();
									LoreAdder.addLore("Haste", i, in);
									String name = i.getData().getItemType().name();
									p.sendMessage(Main.getPrefix() + ChatColor.GREEN + "Sucessfully Enchanted " + ChatColor.RESET + name);
									return true;
								}else {
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Haste {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
									return true;
								}
							}else {
								// This branch is reached for any held material outside the three
								// diamond tools.
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "You must be holding a Diamond Tool to use this enchantment.");
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Haste {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
								return true;
							}	
						}
					}
				}else if(args[1].equalsIgnoreCase("IceAspect")) {
					// IceAspect uses the same argument and range checks, 1 to 3, as Speed.
					if(args.length < 3) {
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add IceAspect {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
						return true;
					}else if(!isInt(args[2])){
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add IceAspect {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
						return true;
					}else {
						int in = Integer.parseInt(args[2]);
						if(in < 1 || in >= 4 ) {
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Out of bounds");
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add IceAspect {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
							return true;
						}else {
							// IceAspect, Thunder and DoubleStrike all require a diamond sword, so
							// a single sword can carry all three.
							if(!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "You must be holding a Diamond Sword to use this enchantment.");
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add IceAspect {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
								return true;
							}else {
								if(p.getItemInHand() != null) {
									ItemStack i = p.getItemInHand();
									LoreAdder.addLore("IceAspect", i, in);
									String name = i.getData().getItemType().name();
									p.sendMessage(Main.getPrefix() + ChatColor.GREEN + "Sucessfully Enchanted " + ChatColor.RESET + name);
									return true;
								}else {
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add IceAspect {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
									return true;
								}
							}	
						}
					}
				}else if(args[1].equalsIgnoreCase("Thunder")) {
					// Thunder's branch is identical to IceAspect's except for the enchant name
					// passed to addLore.
					if(args.length < 3) {
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Thunder {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
						return true;
					}else if(!isInt(args[2])){
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Thunder {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
						return true;
					}else {
						int in = Integer.parseInt(args[2]);
						if(in < 1 || in >= 4 ) {
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Out of bounds");
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Thunder {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
							return true;
						}else {
							if(!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "You must be holding a Diamond Sword to use this enchantment.");
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Thunder {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
								return true;
							}else {
								if(p.getItemInHand() != null) {
									ItemStack i = p.getItemInHand();
									LoreAdder.addLore("Thunder", i, in);
									String name = i.getData().getItemType().name();
									p.sendMessage(Main.getPrefix() + ChatColor.GREEN + "Sucessfully Enchanted " + ChatColor.RESET + name);
									return true;
								}else {
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Thunder {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
									return true;
								}
							}	
						}
					}
				}else if(args[1].equalsIgnoreCase("DoubleStrike")) {
					// DoubleStrike's usage text advertises a range of 1 to 2 rather than 1 to 3.
					if(args.length < 3) {
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add DoubleStrike {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "2" + ChatColor.GRAY + "}");
						return true;
					}else if(!isInt(args[2])){
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add DoubleStrike {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "2" + ChatColor.GRAY + "}");
						return true;
					}else {
						int in = Integer.parseInt(args[2]);
						// The bound here is tighter: in >= 3 rejects 3, so only levels 1 and 2
						// pass. For example, "3" prints Out of bounds.
						if(in < 1 || in >= 3 ) {
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Out of bounds");
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add DoubleStrike {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "2" + ChatColor.GRAY + "}");
							return true;
						}else {
							if(!p.getItemInHand().getType().equals(Material.DIAMOND_SWORD)) {
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "You must be holding a Diamond Sword to use this enchantment.");
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add DoubleStrike {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "3" + ChatColor.GRAY + "}");
								return true;
							}else {
								if(p.getItemInHand() != null) {
									ItemStack i = p.getItemInHand();
									LoreAdder.addLore("DoubleStrike", i, in);
									String name = i.getData().getItemType().name();
									p.sendMessage(Main.getPrefix() + ChatColor.GREEN + "Sucessfully Enchanted " + ChatColor.RESET + name);
									return true;
								}else {
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add DoubleStrike {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "2" + ChatColor.GRAY + "}");
									return true;
								}
							}	
						}
					}
				}else if(args[1].equalsIgnoreCase("Explosive")) {
					// Explosive shares DoubleStrike's 1 to 2 range.
					if(args.length < 3) {
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Explosive {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "2" + ChatColor.GRAY + "}");
						return true;
					}else if(!isInt(args[2])){
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Explosive {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "2" + ChatColor.GRAY + "}");
						return true;
					}else {
						int in = Integer.parseInt(args[2]);
						if(in < 1 || in >= 3 ) {
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Out of bounds");
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Explosive {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "2" + ChatColor.GRAY + "}");
							return true;
						}else {
							// Explosive is the only enchant here that targets a non-diamond item,
							// a plain bow.
							if(!p.getItemInHand().getType().equals(Material.BOW)) {
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "You must be holding a Bow to use this enchantment.");
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Explosive {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "2" + ChatColor.GRAY + "}");
								return true;
							}else {
								if(p.getItemInHand() != null) {
									ItemStack i = p.getItemInHand();
									LoreAdder.addLore("Explosive", i, in);
									String name = i.getData().getItemType().name();
									p.sendMessage(Main.getPrefix() + ChatColor.GREEN + "Sucessfully Enchanted " + ChatColor.RESET + name);
									return true;
								}else {
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Explosive {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "2" + ChatColor.GRAY + "}");
									return true;
								}
							}	
						}
					}
				}else if(args[1].equalsIgnoreCase("Overload")) {
					// Overload has the widest range of the enchants, 1 to 5.
					if(args.length < 3) {
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Overload {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "5" + ChatColor.GRAY + "}");
						return true;
					}else if(!isInt(args[2])){
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
						p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Overload {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "5" + ChatColor.GRAY + "}");
						return true;
					}else {
						int in = Integer.parseInt(args[2]);
						// in >= 6 is the exclusive upper bound. For example, "5" passes and "6" is
						// rejected.
						if(in < 1 || in >= 6 ) {
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Out of bounds");
							p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Overload {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "5" + ChatColor.GRAY + "}");
							return true;
						}else {
							// All four negated tests are joined with &&, so the item passes as
							// soon as it is any one of the four diamond armor pieces. Diamond
							// boots can therefore take Overload as well as Speed and Jump.
							if(!p.getItemInHand().getType().equals(Material.DIAMOND_HELMET) && !p.getItemInHand().getType().equals(Material.DIAMOND_CHESTPLATE) && !p.getItemInHand().getType().equals(Material.DIAMOND_LEGGINGS) && !p.getItemInHand().getType().equals(Material.DIAMOND_BOOTS)) {
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "You must be holding a Diamond Armor piece to use this enchantment.");
								p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Overload {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "5" + ChatColor.GRAY + "}");
								return true;
							}else {
								if(p.getItemInHand() != null) {
									ItemStack i = p.getItemInHand();
									LoreAdder.addLore("Overload", i, in);
									String name = i.getData().getItemType().name();
									p.sendMessage(Main.getPrefix() + ChatColor.GREEN + "Sucessfully Enchanted " + ChatColor.RESET + name);
									return true;
								}else {
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "Improper command use");
									p.sendMessage(Main.getPrefix() + ChatColor.GRAY + "/specialenchants add Overload {" + ChatColor.GREEN+ "1 " + ChatColor.GRAY +"- " +ChatColor.RED + "5" + ChatColor.GRAY + "}");
									return true;
								}
							}	
						}
					}
				}
				// Reached when args[1] names no known enchant. No message is sent, and returning
				// true also suppresses Bukkit's usage text, so the player sees nothing.
				return true;
			}else if(args[0].equalsIgnoreCase("itemrename")) {
		    	// itemrename does not appear in the help list. The held item is checked before the
		    	// argument count, so an empty hand gets this message even when no name was given.
		    	// AIR is tested as well as null so that an empty hand reported either way is
		    	// caught.
		    	if(p.getItemInHand() == null || p.getItemInHand().getType().equals(Material.AIR)) {
		    		p.sendMessage(ChatColor.GRAY + "You must be holding an item to rename it.");
		    		return true;
		    	}
		    	// Only "itemrename" was typed, with no new name to apply.
		    	if(args.length == 1) {
					p.sendMessage(ChatColor.GRAY + "Wrong usage. Example: " + ChatColor.GREEN + "/se itemrename &cBlazer_Sword");
					return true;
				}
				
				ItemStack itemStack = p.getItemInHand();
				// Only args[1] is used and later arguments are ignored. Because one argument
				// cannot contain a space, underscores stand in for spaces.
				String string = args[1];
				String spacedString = string.replaceAll("_", " ");
				// '&' codes are turned into Minecraft colour codes after the underscores are
				// replaced. For example, "&cBlazer_Sword" becomes "Blazer Sword" in red.
				String colouredString = ChatColor.translateAlternateColorCodes('&', spacedString);
				
				ItemMeta itemStackMeta = itemStack.getItemMeta();
				itemStackMeta.setDisplayName(colouredString);
				// The edited meta takes effect only once it is written back onto the stack with
				// setItemMeta; changing the meta object alone does not rename the item.
				itemStack.setItemMeta(itemStackMeta);
				
				p.sendMessage(ChatColor.GRAY + "Succesfully renamed the item in hand to: " + ChatColor.RESET + colouredString + ChatColor.GRAY + "!");
			}
			// Reached after a rename, and also when args[0] matches no subcommand, which returns
			// silently.
			return true;
		}else if(cmd.getName().equalsIgnoreCase("HeathAdjust")) {
			// With no argument, the command returns without any message.
			if(args.length < 1){
				return true;
			}else if(!isInt(args[0]) || Integer.parseInt(args[0]) < 1) {
				return true;
			}else {
				int i = Integer.parseInt(args[0]);
				// Max health is set before current health because Bukkit rejects a health value
				// above the current maximum. For example, "40" from the default 20 would fail if
				// setHealth ran first.
				p.setMaxHealth(i);
				p.setHealth(i);
				// getMaxHealth returns a double, so the message reads as, for example, "40.0".
				p.sendMessage("You have set your max health to " + p.getMaxHealth());
				return true;
			} 
		}else if(cmd.getName().equalsIgnoreCase("MyHealth")) {
			// getHealth is a double counted in half-hearts, so a full default bar prints 20.0.
			p.sendMessage("Your Current Health is " + p.getHealth());
			return true;
		}
		// No known command name matched, so returning false lets Bukkit show the registered usage
		// text.
		return false;
	}
	
	/**
	 * Returns true exactly when Integer.parseInt accepts the string. A leading sign is allowed,
	 * but whitespace, decimals and values outside the int range are not, so "3000000000" gives
	 * false. A null string also gives false, since parseInt throws NumberFormatException for null.
	 */
	public static  boolean isInt(String s) {
		  try {
		    Integer.parseInt(s);
		    return true;
		  } catch (NumberFormatException nfe) {
		    return false;
		  }
		}
}
