// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	// what the player sees, line by line: chat messages as they are, the rest in brackets
	public final List<String> seen = new ArrayList<>();
	private final Set<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private Inventory open;
	private final World world = new World(seen);
	private final Location location = new Location();

	public Player(String... permissions){
		this.permissions = new HashSet<>(Arrays.asList(permissions));
	}
	public boolean hasPermission(String name){
		return permissions.contains(name);
	}
	public void sendMessage(String message){
		seen.add(message);
	}
	public void openInventory(Inventory inventory){
		open = inventory;
		seen.add("[window opens] " + inventory.getName() + ", " + inventory.getSize() + " slots");
		for(int slot = 0; slot < inventory.getSize(); slot++){
			if(inventory.getItem(slot) != null){
				seen.add("[slot " + slot + "] " + inventory.getItem(slot));
			}
		}
	}
	public void closeInventory(){
		open = null;
		seen.add("[window closes]");
	}
	/**
	 * This gives null while no window is open, unlike Bukkit, which returns an InventoryView.
	 */
	public Inventory getOpenInventory(){
		return open;
	}
	public PlayerInventory getInventory(){
		return inventory;
	}
	public World getWorld(){
		return world;
	}
	public Location getLocation(){
		return location;
	}
}
