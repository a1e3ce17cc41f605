// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
package org.bukkit.inventory;

public class Inventory {
	private final InventoryHolder holder;
	private final String title;
	private final ItemStack[] items;

	public Inventory(InventoryHolder holder, int size, String title){
		this.holder = holder;
		this.title = title;
		this.items = new ItemStack[size];
	}
	// each item goes into the first empty slot
	public void addItem(ItemStack... stacks){
		for(ItemStack stack : stacks){
			for(int slot = 0; slot < items.length; slot++){
				if(items[slot] == null){
					items[slot] = stack;
					break;
				}
			}
		}
	}
	public InventoryHolder getHolder(){
		return holder;
	}
	public String getName(){
		return title;
	}
	public int getSize(){
		return items.length;
	}
	public ItemStack getItem(int slot){
		return items[slot];
	}
	public void setItem(int slot, ItemStack item){
		items[slot] = item;
	}
}
