// Stand-in for Bukkit's Player: online from creation, with permissions, flight, messages and a block x and z.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private boolean allowFlight, flying;
	public final List<String> messages = new ArrayList<>();
	public int x, z;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Set.of(permissions);
		Bukkit.players.put(name, this);
	}

	public String getName() { return name; }

	public boolean hasPermission(String permission) { return permissions.contains(permission); }

	public boolean getAllowFlight() { return allowFlight; }

	public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }

	public boolean isFlying() { return flying; }

	/**
	 * Sets flying even while flight is not allowed, unlike Bukkit, which throws then.
	 */
	public void setFlying(boolean flying) { this.flying = flying; }

	public void sendMessage(String message) { messages.add(message); }
}
