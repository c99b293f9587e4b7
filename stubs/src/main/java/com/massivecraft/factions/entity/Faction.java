// Stand-in for the Factions plugin's Faction: a named faction, its relations and the chunks it claims.
package com.massivecraft.factions.entity;

import java.util.*;

import com.massivecraft.factions.Rel;

public class Faction {
	public static final Faction WILDERNESS = new Faction("Wilderness");
	static final Map<List<Integer>, Faction> board = new HashMap<>();
	private final String name;
	private final Map<Faction, Rel> relations = new HashMap<>();

	public Faction(String name) { this.name = name; }

	public String getName() { return name; }

	public Rel getRelationTo(Faction other) { return other == this ? Rel.MEMBER : relations.getOrDefault(other, Rel.NEUTRAL); }

	public void setRelation(Faction other, Rel rel) { relations.put(other, rel); }

	public void claim(int chunkX, int chunkZ) { board.put(List.of(chunkX, chunkZ), this); }
}
