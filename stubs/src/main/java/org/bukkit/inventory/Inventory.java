// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
	private final InventoryHolder holder;
	private final String title;
	private final ItemStack[] items;

	public Inventory(InventoryHolder holder, int size, String title){
		this.holder = holder;
		this.title = title;
		this.items = new ItemStack[size];
	}
	// each item goes into the first empty slot; those that find none come back, keyed by their place among the stacks
	public HashMap<Integer, ItemStack> addItem(ItemStack... stacks){
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for(int i = 0; i < stacks.length; i++){
			left.put(i, stacks[i]);
			for(int slot = 0; slot < items.length; slot++){
				if(items[slot] == null){
					items[slot] = left.remove(i);
					break;
				}
			}
		}
		return left;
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
