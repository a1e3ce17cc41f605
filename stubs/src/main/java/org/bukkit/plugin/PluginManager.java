// Stand-in of the Bukkit API (stubs/), written from the calls that StylishHats makes; not the real Bukkit.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public void registerEvents(Listener listener, JavaPlugin plugin){
		for(Method method : listener.getClass().getMethods()){
			if(method.isAnnotationPresent(EventHandler.class)){
				handlers.put(method, listener);
			}
		}
	}
	// hands the event to each registered handler that takes its type
	public void callEvent(Object event) throws ReflectiveOperationException {
		for(Map.Entry<Method, Listener> handler : handlers.entrySet()){
			if(handler.getKey().getParameterTypes()[0].isInstance(event)){
				// A handler's exception propagates here, unlike Bukkit, which logs it and goes on.
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}
}
