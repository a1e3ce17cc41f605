// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
package org.bukkit.command;

public interface CommandSender {
	boolean hasPermission(String name);
	void sendMessage(String message);
}
