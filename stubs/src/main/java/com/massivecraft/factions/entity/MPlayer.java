// Stand-in for the Factions plugin's MPlayer: a player's faction, the wilderness when it has none.
package com.massivecraft.factions.entity;

import java.util.*;

import org.bukkit.entity.Player;

public class MPlayer {
	private static final Map<Player, MPlayer> all = new HashMap<>();
	private final Player player;
	private Faction faction = Faction.WILDERNESS;

	private MPlayer(Player player) { this.player = player; }

	public static MPlayer get(Player player) { return all.computeIfAbsent(player, MPlayer::new); }

	public Faction getFaction() { return faction; }

	public void setFaction(Faction faction) { this.faction = faction; }

	public boolean hasFaction() { return faction != Faction.WILDERNESS; }

	public String getFactionName() { return faction.getName(); }

	/**
	 * Chunks here carry no world, unlike Factions, whose claims are kept per world.
	 */
	public boolean isInOwnTerritory() { return hasFaction() && Faction.board.get(List.of(player.x >> 4, player.z >> 4)) == faction; }
}
