/*
 * Handles /ffly as a toggle: a player with the configured permission who passes the faction checks
 * gets flight turned on and their name added to the shared list, or, if flight is already allowed,
 * turned off and the name removed. Non-players, players lacking the permission and players failing
 * the checks each get a configured message instead.
 */
package net.LandeVan.ffly.commands;

import com.massivecraft.factions.entity.MPlayer;

import net.LandeVan.ffly.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FFly implements CommandExecutor{
	
	Main m;
	public FFly(Main m){
		this.m=m;
	}
	
public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args){
	if(sender instanceof Player){
		Player p = (Player) sender;
		
		        // The permission node is read from the CommandPremission config value and
		        // lowercased before the check.
		        if(p.hasPermission(m.getConfig().getString("CommandPremission").toLowerCase())){
		        	if(cmd.getName().equalsIgnoreCase("ffly")){
		        		  MPlayer mplayer = MPlayer.get(p);
		        		
		        		// Requires a faction not named safezone, warzone or wilderness, and, with
		        		// OwnFly true, standing in own territory.
		        		if((mplayer.isInOwnTerritory() || !m.getConfig().getBoolean("OwnFly")) && !mplayer.getFactionName().equalsIgnoreCase("safezone") &&
		        				!mplayer.getFactionName().equalsIgnoreCase("warzone") && !mplayer.getFactionName().equalsIgnoreCase("wilderness") && mplayer.hasFaction())
		        		{
		        		
		        		// The toggle goes by getAllowFlight rather than the list, so a player
		        		// allowed to fly for any other reason is switched off on first use.
		        		if(!p.getAllowFlight()){
		        			m.ffly.add(p.getName());
		        			p.setAllowFlight(true);
		        			p.setFlying(true);
		        			p.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("FFlyEnable")));
		        			return true;
		        		}
		        		m.ffly.remove(p.getName());
		        		p.setAllowFlight(false);
		        		p.setFlying(false);
		        		p.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("FFlyDisable")));
                        return true;
		        		}
		        		p.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("OnlyInOwnterritory")));
		        		return true;
		        	}
		        	// Returning false makes Bukkit show the command's usage; this is reached only
		        	// if this executor receives a command not named ffly.
		        	return false;
		        }
		sender.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("NoPermissions")));
		return true;
	}
	
	sender.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("NotPlayer")));
	return true;
}
}
