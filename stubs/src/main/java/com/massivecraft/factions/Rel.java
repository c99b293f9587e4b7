// Stand-in for the Factions plugin's Rel: how one faction stands toward another.
package com.massivecraft.factions;

public enum Rel {
	ENEMY, NEUTRAL, ALLY, MEMBER
}
