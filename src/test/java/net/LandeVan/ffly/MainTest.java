package net.LandeVan.ffly;

import static org.junit.Assert.*;

import java.io.File;

import com.massivecraft.factions.entity.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	PluginManager manager = Bukkit.getPluginManager();
	Main m;
	Faction own = new Faction("Knights");
	Player p = new Player("Steve", "ffly.use");

	@Before
	public void enable() throws Exception {
		m = (Main) manager.loadPlugin(plugins.getRoot());
		manager.enablePlugin(m);
		own.claim(0, 0);
		MPlayer.get(p).setFaction(own);
	}

	@After
	public void disable() { manager.disablePlugin(m); }

	@Test
	public void enableWritesConfigAndRegistersFFly() {
		assertTrue(new File(plugins.getRoot(), "FFly/config.yml").isFile());
		m.getCommand("ffly").execute(p);
		assertTrue(p.isFlying());
	}

	@Test
	public void disableGroundsTrackedOnlinePlayersAndSkipsOffline() {
		m.ffly.add("Gone");
		m.getCommand("ffly").execute(p);
		manager.disablePlugin(m);
		assertFalse(p.getAllowFlight() || p.isFlying());
	}
}
