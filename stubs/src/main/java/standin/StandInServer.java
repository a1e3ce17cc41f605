// Stand-in of a Bukkit server (stubs/), not a Minecraft server: it loads one plug-in from its plugin.yml and lets
// one player type commands and click slots. Start: java -jar stubs.jar <plug-in jar> <permission>... < lines
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();
	private JavaPlugin plugin;

	public PluginManager getPluginManager(){
		return pluginManager;
	}
	public Inventory createInventory(InventoryHolder holder, int size, String title){
		return new Inventory(holder, size, title);
	}

	// jar: the plug-in's jar, or a folder of its classes and plugin.yml
	@SuppressWarnings("unchecked")
	public void load(File jar) throws Exception {
		Bukkit.setServer(this);
		ClassLoader loader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try(InputStream in = loader.getResourceAsStream("plugin.yml")){
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for(Map.Entry<String, Map<String, Object>> entry : declared.entrySet()){
			Command command = new Command(entry.getKey(), (String) entry.getValue().get("usage"));
			commands.put(entry.getKey().toLowerCase(), command);
			for(Object alias : (List<Object>) entry.getValue().getOrDefault("aliases", Collections.emptyList())){
				commands.put(alias.toString().toLowerCase(), command);
			}
		}
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	// line: "/label args..."
	public void dispatch(Player player, String line){
		String[] words = line.substring(1).trim().split("\\s+");
		Command command = commands.get(words[0].toLowerCase());
		if(command == null){
			player.sendMessage("Unknown command: /" + words[0]);
		}else if(!plugin.onCommand(player, command, words[0], Arrays.copyOfRange(words, 1, words.length))){
			// A command with no usage declared fails here; Bukkit sends nothing in that case.
			player.sendMessage(command.getUsage().replace("<command>", words[0]));
		}
	}

	// rawSlot: 0 to size-1 the open window, size and above the player's own inventory, -999 outside
	public void click(Player player, int rawSlot) throws ReflectiveOperationException {
		Inventory top = player.getOpenInventory();
		Inventory clicked = rawSlot < top.getSize() ? top : player.getInventory();
		int slot = rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize();
		ItemStack item = rawSlot < 0 ? null : clicked.getItem(slot);
		InventoryClickEvent event = new InventoryClickEvent(player, top, rawSlot, item);
		pluginManager.callEvent(event);
		// not cancelled: the player picks the item up
		if(!event.isCancelled() && item != null){
			clicked.setItem(slot, null);
			player.seen.add("[taken from slot " + rawSlot + "] " + item);
		}
	}

	// args: the plug-in's jar, then the player's permissions; standard input: "/command args..." or "click N"
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.load(new File(args[0]));
		Player player = new Player(Arrays.copyOfRange(args, 1, args.length));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null; ){
			if(line.startsWith("/")){
				server.dispatch(player, line);
			}else if(line.startsWith("click ")){
				server.click(player, Integer.parseInt(line.substring(6).trim()));
			}
			player.seen.forEach(System.out::println);
			player.seen.clear();
		}
	}
}
