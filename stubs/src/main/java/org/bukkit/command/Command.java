// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
package org.bukkit.command;

public class Command {
	private final String name;
	private final String usage;

	public Command(String name, String usage){
		this.name = name;
		this.usage = usage;
	}
	public String getName(){
		return name;
	}
	public String getUsage(){
		return usage;
	}
}
