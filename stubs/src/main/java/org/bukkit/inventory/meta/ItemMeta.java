// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
package org.bukkit.inventory.meta;

public class ItemMeta {
	private String displayName;

	public String getDisplayName(){
		return displayName;
	}
	public void setDisplayName(String name){
		displayName = name;
	}
}
