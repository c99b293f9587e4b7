// Stand-in for Bukkit's ChatColor: turns alternate colour codes into those a client reads.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
	}
}
