/*
 * On every move, when OnlyOwnTerritory is true, grounds a listed player who still has flight
 * allowed as soon as they stand outside their own faction's territory, then removes the name and
 * sends FlyDisabledByLeavingterritory.
 */
package net.LandeVan.ffly.listeners;

import com.massivecraft.factions.entity.MPlayer;

import net.LandeVan.ffly.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class LeavingTerritory
  implements Listener {
  Main m;
  
  public LeavingTerritory(Main m) {
    this.m = m;
  }
  
  @EventHandler
  public void onPlayerMove(PlayerMoveEvent e) {
    Player p = e.getPlayer();
    MPlayer mplayer = MPlayer.get(e.getPlayer());
    
    if (m.getConfig().getBoolean("OnlyOwnTerritory")) {
      if (!mplayer.isInOwnTerritory() && m.ffly.contains(p.getName()) && p.getAllowFlight()) {
        p.setAllowFlight(false);
        p.setFlying(false); 
        // With the name removed, later moves outside the territory fail the list check and send no
        // further message.
        m.ffly.remove(p.getName());
        p.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("FlyDisabledByLeavingterritory")));
        return;
      } 
      return;
    } 
    return;
  } 
}
