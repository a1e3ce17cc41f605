// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory extends Inventory {
	private final Player owner;
	private ItemStack helmet;

	public PlayerInventory(Player owner){
		super(null, 36, "Inventory");
		this.owner = owner;
	}
	public ItemStack getHelmet(){
		return helmet;
	}
	public void setHelmet(ItemStack helmet){
		this.helmet = helmet;
		owner.seen.add("[helmet] " + helmet);
	}
}
