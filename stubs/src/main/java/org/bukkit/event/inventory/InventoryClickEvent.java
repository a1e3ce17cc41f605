// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final Player whoClicked;
	private final Inventory top;
	private final int rawSlot;
	private final ItemStack currentItem;
	private boolean cancelled;

	// rawSlot: 0 to size-1 the top inventory, size and above the player's own, -999 outside
	public InventoryClickEvent(Player whoClicked, Inventory top, int rawSlot, ItemStack currentItem){
		this.whoClicked = whoClicked;
		this.top = top;
		this.rawSlot = rawSlot;
		this.currentItem = currentItem;
	}
	public Player getWhoClicked(){
		return whoClicked;
	}
	public ItemStack getCurrentItem(){
		return currentItem;
	}
	public Inventory getInventory(){
		return top;
	}
	public int getRawSlot(){
		return rawSlot;
	}
	public boolean isCancelled(){
		return cancelled;
	}
	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
