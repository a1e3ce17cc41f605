// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
// The stand-in server has no map: a location is only the place where the player stands.
package org.bukkit;

public class Location {
}
