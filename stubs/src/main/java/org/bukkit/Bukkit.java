// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static Server getServer(){
		return server;
	}
	/**
	 * This replaces any earlier server, unlike Bukkit, which throws when set twice.
	 */
	public static void setServer(Server server){
		Bukkit.server = server;
	}
}
