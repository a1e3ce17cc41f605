// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
package org.bukkit;

public enum Material {
	GLASS, LEAVES, WOOD, GOLD_BLOCK, IRON_BLOCK, DIAMOND_BLOCK, EMERALD_BLOCK, REDSTONE_BLOCK, ICE, GLOWSTONE, DIAMOND_HELMET
}
