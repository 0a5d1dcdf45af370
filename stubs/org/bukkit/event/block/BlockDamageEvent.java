// Stand-in for the Bukkit API's BlockDamageEvent: a player starts breaking a block.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class BlockDamageEvent extends PlayerEvent {
	public BlockDamageEvent(Player player) {
		super(player);
	}
}
