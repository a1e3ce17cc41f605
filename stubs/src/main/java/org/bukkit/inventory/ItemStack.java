// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private String displayName;

	public ItemStack(Material type){
		this.type = type;
	}
	public Material getType(){
		return type;
	}
	// a copy: a change counts once it is set back
	public ItemMeta getItemMeta(){
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName(displayName);
		return meta;
	}
	public void setItemMeta(ItemMeta meta){
		displayName = meta.getDisplayName();
	}
	public String toString(){
		return displayName == null ? type.toString() : type + " " + displayName;
	}
}
