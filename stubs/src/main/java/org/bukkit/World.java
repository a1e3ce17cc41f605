// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
// The world around the one player: what drops at the player's feet is shown to the player.
package org.bukkit;

import java.util.List;
import org.bukkit.inventory.ItemStack;

public class World {
	private final List<String> seen;

	public World(List<String> seen){
		this.seen = seen;
	}
	/**
	 * This returns nothing, unlike Bukkit, which returns the dropped Item.
	 */
	public void dropItemNaturally(Location location, ItemStack item){
		seen.add("[dropped at the player's feet] " + item);
	}
}
