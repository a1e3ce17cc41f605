package de.TellaTec.SH;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;
import standin.StandInServer;

// Each test runs the plug-in as the start does: the stand-in server loads it from target/classes.
public class MainTest {
	/**
	 * JUnit builds a new test object for each test, so each test gets its own server and a freshly
	 * loaded plug-in.
	 */
	StandInServer server = new StandInServer();

	@Before
	public void load() throws Exception {
		// This reads plugin.yml and Main from the build output, so the project has to be compiled
		// first.
		server.load(new File("target/classes"));
	}

	@Test
	public void commandAndAliasOpenTheMenuWithThePermittedHatsInOrder(){
		// The permissions are given in any order; the menu follows the order of the checks in
		// Main.
		Player p = new Player("sh.open", "sh.hat.wood", "sh.hat.glass", "sh.hat.ice");
		server.dispatch(p, "/stylishhats");
		Inventory menu = p.getOpenInventory();
		assertEquals("StylishHats", menu.getName());
		assertEquals(18, menu.getSize());
		assertEquals("GLASS §fGlass Hat", menu.getItem(0).toString());
		assertEquals("WOOD §eWooden Hat", menu.getItem(1).toString());
		assertEquals("ICE §3Ice Hat", menu.getItem(2).toString());
		assertNull(menu.getItem(3));
		p.closeInventory();
		server.dispatch(p, "/sh");
		assertEquals("StylishHats", p.getOpenInventory().getName());
	}

	@Test
	public void clickOnAHatPutsItOn() throws Exception {
		Player p = new Player("sh.open", "sh.hat.glass", "sh.hat.ice");
		server.dispatch(p, "/sh");
		Inventory menu = p.getOpenInventory();
		// Raw slot 1 is the ice hat, since glass took slot 0.
		server.click(p, 1);
		assertEquals("ICE §3StylishHats", p.getInventory().getHelmet().toString());
		assertNull(p.getOpenInventory());
		assertTrue(p.seen.contains("§3[StylishHats] §fEnjoy your ice hat."));
		assertEquals(Material.ICE, menu.getItem(1).getType());

		// a real helmet goes back into the inventory, or drops when that is full; a hat from the menu does not
		p.getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
		server.dispatch(p, "/sh");
		server.click(p, 0);
		assertEquals(Material.DIAMOND_HELMET, p.getInventory().getItem(0).getType());
		server.dispatch(p, "/sh");
		server.click(p, 1);
		assertNull(p.getInventory().getItem(1));
		p.getInventory().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
		// Slot 0 already holds the first diamond helmet, so all 36 slots are full and the second
		// one drops.
		for(int slot = 1; slot < 36; slot++){
			p.getInventory().setItem(slot, new ItemStack(Material.GLASS));
		}
		server.dispatch(p, "/sh");
		server.click(p, 0);
		assertTrue(p.seen.contains("[dropped at the player's feet] DIAMOND_HELMET"));
	}

	@Test
	public void argumentsOrNoPermissionOpenNothing(){
		Player p = new Player("sh.open", "sh.hat.glass");
		server.dispatch(p, "/sh now");
		assertNull(p.getOpenInventory());
		assertTrue(p.seen.contains("§3[StylishHats] §fTry: /stylishhats"));
		Player without = new Player("sh.hat.glass");
		server.dispatch(without, "/sh");
		assertNull(without.getOpenInventory());
		assertEquals("Usage: /sh", without.seen.get(0));
	}

	@Test
	public void clicksOutsideTheMenusHatsPutNoHatOn() throws Exception {
		Player p = new Player("sh.open", "sh.hat.glass");
		p.getInventory().addItem(new ItemStack(Material.GLASS));
		server.dispatch(p, "/sh");
		// Raw slot 18 of an 18-slot menu is slot 0 of the player's inventory, which holds the
		// glass block.
		server.click(p, 18);
		assertEquals(Material.GLASS, p.getInventory().getItem(0).getType());
		assertNull(p.getInventory().getHelmet());
		// an empty slot of the menu carries no item: the handler must not fail on it
		server.click(p, 5);

		// a chest that a player renamed StylishHats has a holder; one without a holder has another title
		for(Inventory chest : new Inventory[]{server.createInventory(new InventoryHolder(){}, 27, "StylishHats"), server.createInventory(null, 27, "Chest")}){
			chest.addItem(new ItemStack(Material.GLASS));
			p.openInventory(chest);
			server.click(p, 0);
			assertNull(chest.getItem(0));
		}
		assertNull(p.getInventory().getHelmet());
	}
}
