/*
 * Enables the plugin by creating the shared ffly name list, binding the /ffly executor and both
 * listeners to this instance, and writing default config; on disable, with AutoDisable true, it
 * grounds each listed player still online.
 */
package net.LandeVan.ffly;

import java.util.ArrayList;

import net.LandeVan.ffly.commands.FFly;
import net.LandeVan.ffly.listeners.BeingAttack;
import net.LandeVan.ffly.listeners.LeavingTerritory;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
    extends JavaPlugin
{
	// names of players who turned on flight with /ffly
	public ArrayList<String> ffly;
	public void onEnable(){
		ffly = new ArrayList<String>();
		getCommand("ffly").setExecutor(new FFly(this));
		Bukkit.getPluginManager().registerEvents(new LeavingTerritory(this), this);
		Bukkit.getPluginManager().registerEvents(new BeingAttack(this), this);
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}
	
	public void onDisable(){
		saveDefaultConfig();
		if(getConfig().getBoolean("AutoDisable")){
		for(String player : ffly)
		{
			// Names of players who are offline give null here and are skipped.
			Player pl = Bukkit.getPlayer(player);
			if(pl == null){
				continue;
			}
			pl.setAllowFlight(false);
			pl.setFlying(false);
		}
		}
	}
}
