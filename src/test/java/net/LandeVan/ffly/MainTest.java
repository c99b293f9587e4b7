/*
 * Tests the ffly plugin against the stub server: before each test it loads the plugin named in
 * plugin.yml with a temporary plugins folder, enables it, and puts Steve, who holds ffly.use, in
 * the Knights faction, which claims chunk 0,0. Tests drive the ffly command, move and damage
 * events and config values, then check flight, the plugin's ffly set of names and the messages
 * sent. Claims, memberships and online players live in static stub maps, so they carry over
 * between tests unless a test overwrites them.
 */
package net.LandeVan.ffly;

import static org.junit.Assert.*;

import java.io.File;
import java.util.*;

import com.massivecraft.factions.Rel;
import com.massivecraft.factions.entity.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	/**
	 * The stub's single manager is shared by every test, so the disable in disable() must drop
	 * this test's listeners, or later events would also reach old plugin instances.
	 */
	PluginManager manager = Bukkit.getPluginManager();
	Main m;
	Faction own = new Faction("Knights");
	Player p = new Player("Steve", "ffly.use");

	@Before
	public void enable() throws Exception {
		// The data folder is the temporary root plus the name in plugin.yml, which the config test
		// expects to be FFly.
		m = (Main) manager.loadPlugin(plugins.getRoot());
		manager.enablePlugin(m);
		// The stub maps block x 0 to 15 to chunk 0 by shifting right by 4.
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
		// No Player named Gone exists, so Bukkit.getPlayer gives null for it, and disabling must
		// still ground Steve.
		m.ffly.add("Gone");
		m.getCommand("ffly").execute(p);
		manager.disablePlugin(m);
		assertFalse(p.getAllowFlight() || p.isFlying());
	}

	@Test
	public void fflyTogglesFlightWithTurnedMessages() {
		m.getCommand("ffly").execute(p);
		assertTrue(p.isFlying() && m.ffly.contains("Steve"));
		m.getCommand("ffly").execute(p);
		assertFalse(p.isFlying() || m.ffly.contains("Steve"));
		assertEquals(List.of("\u00a7aFly on.", "\u00a7cFly off."), p.messages);
	}

	@Test
	public void fflyRefusesConsoleUnpermittedAndOtherLand() {
		List<String> console = new ArrayList<>();
		// A lambda sender is not a Player, so it plays the console.
		m.getCommand("ffly").execute(console::add);
		Player guest = new Player("Guest");
		m.getCommand("ffly").execute(guest);
		new Faction("Pirates").claim(1, 0);
		// Block x 16 is chunk 1, which Pirates now claim.
		p.x = 16;
		m.getCommand("ffly").execute(p);
		assertEquals(List.of("\u00a7cOnly players can fly."), console);
		assertEquals(List.of("\u00a7cNo permission."), guest.messages);
		assertEquals(List.of("\u00a7cOnly in your own territory."), p.messages);
	}

	@Test
	public void fflyWithOwnFlyFalseWorksOnAnyLandButNeedsAFaction() {
		// Set only in memory, and getConfig returns this same cached object to the plugin.
		m.getConfig().set("OwnFly", false);
		// Block x 100 is chunk 6, which no faction claims.
		p.x = 100;
		m.getCommand("ffly").execute(p);
		p.x = 0;
		m.getCommand("ffly").execute(p);
		Player loner = new Player("Loner", "ffly.use");
		m.getCommand("ffly").execute(loner);
		assertEquals(List.of("\u00a7aFly on.", "\u00a7cFly off."), p.messages);
		assertEquals(List.of("\u00a7cOnly in your own territory."), loner.messages);
	}

	@Test
	public void leavingOwnLandEndsFFlyFlight() throws Exception {
		m.getCommand("ffly").execute(p);
		// Block x 15 is still chunk 0, so flight must go on.
		p.x = 15;
		manager.callEvent(new PlayerMoveEvent(p));
		assertTrue(p.isFlying());
		p.x = 16;
		manager.callEvent(new PlayerMoveEvent(p));
		assertFalse(p.getAllowFlight() || m.ffly.contains("Steve"));
		// Index 0 holds the earlier "Fly on." message.
		assertEquals("\u00a7cLeft your territory: fly off.", p.messages.get(1));
	}

	@Test
	public void hitsFromEnemyAndAllyEndFFlyFlightButNotFromOwnFaction() throws Exception {
		m.getConfig().set("AllyDisable", true);
		Player attacker = new Player("Attacker");
		// Same faction, so the relation is MEMBER and the hit must not ground Steve.
		MPlayer.get(attacker).setFaction(own);
		m.getCommand("ffly").execute(p);
		manager.callEvent(new EntityDamageByEntityEvent(attacker, p));
		assertTrue(p.isFlying());
		Faction pirates = new Faction("Pirates");
		MPlayer.get(attacker).setFaction(pirates);
		pirates.setRelation(own, Rel.ENEMY);
		manager.callEvent(new EntityDamageByEntityEvent(attacker, p));
		assertFalse(p.isFlying() || m.ffly.contains("Steve"));
		pirates.setRelation(own, Rel.ALLY);
		m.getCommand("ffly").execute(p);
		// The damager is a projectile, so the plugin has to find the ally through its shooter.
		manager.callEvent(new EntityDamageByEntityEvent(new Projectile(attacker), p));
		assertFalse(p.isFlying() || m.ffly.contains("Steve"));
		// Messages so far: on, attacked, on, attacked.
		assertEquals("\u00a7cAttacked: fly off.", p.messages.get(3));
	}
}
