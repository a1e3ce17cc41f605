/*
 * Lets players with the right permissions pick a decorative block hat from a chest-style menu. The
 * command handler builds an 18-slot menu holding one named block for each hat permission the
 * player has, then opens it. The click handler, registered on enable, recognises that menu by its
 * title and missing holder, cancels the click, and puts a freshly made block tagged with the
 * StylishHats display name on the player's head. Before a hat is set, returnHelmet hands back any
 * real helmet, while a previously worn tagged hat is simply replaced.
 */
package de.TellaTec.SH;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin implements Listener{
	/**
	 * Fetched once when the plugin object is constructed, then used both to register events and to
	 * create menus.
	 */
	Server sv = Bukkit.getServer();
	/**
	 * Holds the menu built by the most recent command from any player, and each command replaces
	 * it; the click handler does not read it but finds the menu through the event instead.
	 */
	public Inventory inv = null;
 
	public void onEnable(){
		// Registers invClick; without it, clicks in the menu are neither cancelled nor turned into
		// hats.
		sv.getPluginManager().registerEvents(this, this);
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(!(sender instanceof Player)){
			// Console and command blocks get only this message; returning true stops Bukkit from
			// also printing the usage text.
			sender.sendMessage("§3[StylishHats] §fOnly players can wear hats.");
			return true;
		}
		Player p = (Player)sender;
			if(p.hasPermission("sh.open")){
				if(cmd.getName().equalsIgnoreCase("stylishhats")||cmd.getName().equalsIgnoreCase("sh")){
					// Any argument earns just this hint; the next check then fails, so the method
					// ends with false.
					if(args.length!=0){
						p.sendMessage("§3[StylishHats] §fTry: /stylishhats");
					}
					if(args.length==0){
						// invClick recognises the menu by a null holder and this exact title, so
						// changing either here needs the same change there. Eighteen slots give
						// two rows, enough for the ten possible hats.
						inv = sv.createInventory(null, 18, "StylishHats");
						if(p.hasPermission("sh.hat.glass")){
							ItemStack b1 = new ItemStack(Material.GLASS);
							ItemMeta m1 = b1.getItemMeta();
							m1.setDisplayName("§fGlass Hat");
							b1.setItemMeta(m1);
							// addItem fills the first free slot, so hats are packed in the order
							// of these checks: a player with only the gold and ice permissions
							// gets gold in slot 0 and ice in slot 1.
							inv.addItem(b1);
						}
						if(p.hasPermission("sh.hat.leaves")){
							ItemStack b2 = new ItemStack(Material.LEAVES);
							ItemMeta m2 = b2.getItemMeta();
							m2.setDisplayName("§2Leaves Hat");
							b2.setItemMeta(m2);
							inv.addItem(b2);
						}
						if(p.hasPermission("sh.hat.wood")){
							ItemStack b3 = new ItemStack(Material.WOOD);
							ItemMeta m3 = b3.getItemMeta();
							m3.setDisplayName("§eWooden Hat");
							b3.setItemMeta(m3);
							inv.addItem(b3);
						}
						if(p.hasPermission("sh.hat.gold")){
							ItemStack b4 = new ItemStack(Material.GOLD_BLOCK);
							ItemMeta m4 = b4.getItemMeta();
							m4.setDisplayName("§6Gloden Hat");
							b4.setItemMeta(m4);
							inv.addItem(b4);
						}
						if(p.hasPermission("sh.hat.iron")){
							ItemStack b5 = new ItemStack(Material.IRON_BLOCK);
							ItemMeta m5 = b5.getItemMeta();
							m5.setDisplayName("§7Iron Hat");
							b5.setItemMeta(m5);
							inv.addItem(b5);
						}
						if(p.hasPermission("sh.hat.diamond")){
							ItemStack b6 = new ItemStack(Material.DIAMOND_BLOCK);
							ItemMeta m6 = b6.getItemMeta();
							m6.setDisplayName("§bDiamond Hat");
							b6.setItemMeta(m6);
							inv.addItem(b6);
						}
						if(p.hasPermission("sh.hat.emerald")){
							ItemStack b7 = new ItemStack(Material.EMERALD_BLOCK);
							ItemMeta m7 = b7.getItemMeta();
							m7.setDisplayName("§2Emerald Hat");
							b7.setItemMeta(m7);
							inv.addItem(b7);
						}
						if(p.hasPermission("sh.hat.redstone")){
							ItemStack b8 = new ItemStack(Material.REDSTONE_BLOCK);
							ItemMeta m8 = b8.getItemMeta();
							m8.setDisplayName("§4Redstone Hat");
							b8.setItemMeta(m8);
							inv.addItem(b8);
						}
						if(p.hasPermission("sh.hat.ice")){
							ItemStack b9 = new ItemStack(Material.ICE);
							ItemMeta m9 = b9.getItemMeta();
							m9.setDisplayName("§3Ice Hat");
							b9.setItemMeta(m9);
							inv.addItem(b9);
						}
						if(p.hasPermission("sh.hat.glowstone")){
							ItemStack b10 = new ItemStack(Material.GLOWSTONE);
							ItemMeta m10 = b10.getItemMeta();
							m10.setDisplayName("§eGlowy Hat");
							b10.setItemMeta(m10);
							inv.addItem(b10);
						}
						// The menu still opens when no hat permission matched, showing an empty
						// grid.
						p.openInventory(inv);
							return true;
							}
						}   
					}
			// Reached when sh.open is missing, the command name does not match, or arguments were
			// given; Bukkit then shows the command's usage.
			return false;
	}

	@EventHandler
	public void invClick(InventoryClickEvent e){
		Player p = (Player)e.getWhoClicked();
		ItemStack i = e.getCurrentItem();
		// While the menu is open this is the top inventory of the view, even when the click lands
		// in the player's own rows.
		Inventory top = e.getInventory();
		// the hat menu is created without a holder, containers renamed by players always have one
		boolean menu = top.getHolder() == null && top.getName().equalsIgnoreCase("StylishHats");
		if(menu){
			// items in the hat menu and the player's own items stay where they are
			e.setCancelled(true);
		}
		// clicks outside the inventory window carry no item
		if(i == null){
			return;
		}
		// Raw slots 0 to 17 lie in the menu and 18 upward in the player's inventory below it. A
		// glass block clicked at raw slot 20 is therefore held in place by the cancel above but
		// gives no hat.
		if(menu && e.getRawSlot() >= 0 && e.getRawSlot() < top.getSize()){
			//Glas
			if(i.getType()==Material.GLASS){
				// A new stack is built instead of taking the clicked one, so the menu keeps its
				// item. The shared §3StylishHats name is what returnHelmet uses to tell these hats
				// from real helmets, and the same steps repeat for each material below.
				ItemStack hat = new ItemStack(Material.GLASS);
				ItemMeta hatM = hat.getItemMeta();
				hatM.setDisplayName("§3StylishHats");
				hat.setItemMeta(hatM);
				// Must run before setHelmet, which would otherwise overwrite the current helmet
				// and lose it.
				returnHelmet(p);
				p.getInventory().setHelmet(hat);
				p.closeInventory();
				p.sendMessage("§3[StylishHats] §fEnjoy your glass hat.");
			}
			//Blätter
			if(i.getType()==Material.LEAVES){
				ItemStack hat = new ItemStack(Material.LEAVES);
				ItemMeta hatM = hat.getItemMeta();
				hatM.setDisplayName("§3StylishHats");
				hat.setItemMeta(hatM);
				returnHelmet(p);
				p.getInventory().setHelmet(hat);
				p.closeInventory();
				p.sendMessage("§3[StylishHats] §fEnjoy your leaves hat.");
			}
			//Holz
			if(i.getType()==Material.WOOD){
				ItemStack hat = new ItemStack(Material.WOOD);
				ItemMeta hatM = hat.getItemMeta();
				hatM.setDisplayName("§3StylishHats");
				hat.setItemMeta(hatM);
				returnHelmet(p);
				p.getInventory().setHelmet(hat);
				p.closeInventory();
				p.sendMessage("§3[StylishHats] §fEnjoy your wooden hat.");
			}
			//Gold
			if(i.getType()==Material.GOLD_BLOCK){
				ItemStack hat = new ItemStack(Material.GOLD_BLOCK);
				ItemMeta hatM = hat.getItemMeta();
				hatM.setDisplayName("§3StylishHats");
				hat.setItemMeta(hatM);
				returnHelmet(p);
				p.getInventory().setHelmet(hat);
				p.closeInventory();
				p.sendMessage("§3[StylishHats] §fEnjoy your golden hat.");
			}
			//Eisen
			if(i.getType()==Material.IRON_BLOCK){
				ItemStack hat = new ItemStack(Material.IRON_BLOCK);
				ItemMeta hatM = hat.getItemMeta();
				hatM.setDisplayName("§3StylishHats");
				hat.setItemMeta(hatM);
				returnHelmet(p);
				p.getInventory().setHelmet(hat);
				p.closeInventory();
				p.sendMessage("§3[StylishHats] §fEnjoy your iron hat.");
			}
			//Diamant
			if(i.getType()==Material.DIAMOND_BLOCK){
				ItemStack hat = new ItemStack(Material.DIAMOND_BLOCK);
				ItemMeta hatM = hat.getItemMeta();
				hatM.setDisplayName("§3StylishHats");
				hat.setItemMeta(hatM);
				returnHelmet(p);
				p.getInventory().setHelmet(hat);
				p.closeInventory();
				p.sendMessage("§3[StylishHats] §fEnjoy your diamond hat.");
			}
			//Smaragd
			if(i.getType()==Material.EMERALD_BLOCK){
				ItemStack hat = new ItemStack(Material.EMERALD_BLOCK);
				ItemMeta hatM = hat.getItemMeta();
				hatM.setDisplayName("§3StylishHats");
				hat.setItemMeta(hatM);
				returnHelmet(p);
				p.getInventory().setHelmet(hat);
				p.closeInventory();
				p.sendMessage("§3[StylishHats] §fEnjoy your emerald hat.");
			}
			//Redstone
			if(i.getType()==Material.REDSTONE_BLOCK){
				ItemStack hat = new ItemStack(Material.REDSTONE_BLOCK);
				ItemMeta hatM = hat.getItemMeta();
				hatM.setDisplayName("§3StylishHats");
				hat.setItemMeta(hatM);
				returnHelmet(p);
				p.getInventory().setHelmet(hat);
				p.closeInventory();
				p.sendMessage("§3[StylishHats] §fEnjoy your redstone hat.");
			}
			//Eis
			if(i.getType()==Material.ICE){
				ItemStack hat = new ItemStack(Material.ICE);
				ItemMeta hatM = hat.getItemMeta();
				hatM.setDisplayName("§3StylishHats");
				hat.setItemMeta(hatM);
				returnHelmet(p);
				p.getInventory().setHelmet(hat);
				p.closeInventory();
				p.sendMessage("§3[StylishHats] §fEnjoy your ice hat.");
			}
			//Glowstone
			if(i.getType()==Material.GLOWSTONE){
				ItemStack hat = new ItemStack(Material.GLOWSTONE);
				ItemMeta hatM = hat.getItemMeta();
				hatM.setDisplayName("§3StylishHats");
				hat.setItemMeta(hatM);
				returnHelmet(p);
				p.getInventory().setHelmet(hat);
				p.closeInventory();
				p.sendMessage("§3[StylishHats] §fEnjoy your glowy hat.");
			}
		}
	}
	// a helmet that is not one of these hats goes back into the player's inventory, or drops when that is full
	void returnHelmet(Player p){
		ItemStack old = p.getInventory().getHelmet();
		// A worn hat carrying the tag is skipped here and then replaced by the caller's setHelmet,
		// so switching hats does not fill the inventory with old hats.
		if(old != null && !"§3StylishHats".equals(old.getItemMeta().getDisplayName())){
			// addItem returns the stacks that did not fit; an empty result means everything fit
			// and nothing is dropped.
			for(ItemStack left : p.getInventory().addItem(old).values()){
				p.getWorld().dropItemNaturally(p.getLocation(), left);
			}
		}
	}
}
