// The start: plays the server's part for the plugin on the classpath, and prints what each was told.
package example;

import java.io.File;

import com.massivecraft.factions.entity.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Start {
	public static void main(String[] args) throws ReflectiveOperationException {
		PluginManager manager = org.bukkit.Bukkit.getPluginManager();
		JavaPlugin plugin = manager.loadPlugin(new File("plugins"));
		manager.enablePlugin(plugin);
		Faction knights = new Faction("Knights");
		knights.claim(0, 0);
		Player steve = new Player("Steve", "ffly.use");
		MPlayer.get(steve).setFaction(knights);
		plugin.getCommand("ffly").execute(steve);
		plugin.getCommand("ffly").execute(message -> System.out.println("Console was told: " + message));
		manager.disablePlugin(plugin);
		System.out.println("Steve was told: " + steve.messages);
	}
}
