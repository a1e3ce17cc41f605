// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();
	Inventory createInventory(InventoryHolder holder, int size, String title);
}
