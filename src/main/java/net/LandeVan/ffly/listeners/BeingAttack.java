/*
 * Grounds a listed flyer who is hit by another player, either in melee or by a projectile that
 * player shot. The relation between the attacker's faction and the victim's picks which config
 * flag decides: EnemyDisable, AllyDisable or NoFactionDisable. The victim must also be flying and
 * in the ffly list. Grounding clears flight, removes the name and sends FlyDisabledByAttack.
 */
package net.LandeVan.ffly.listeners;

import com.massivecraft.factions.Rel;
import com.massivecraft.factions.entity.MPlayer;

import net.LandeVan.ffly.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class BeingAttack implements Listener
{
    /**
     * Plugin instance supplying the config and the shared ffly list.
     */
    Main m;
    
    public BeingAttack(Main m)
    {
        this.m = m;
    }
    
    @EventHandler
    public void onPlayerDamage(EntityDamageByEntityEvent e)
    {
        if (e.getEntity() instanceof Player)
        {
            Player p = (Player) e.getEntity();
            if (e.getDamager() instanceof Player)
            {
                Player damager = (Player) e.getDamager();
                MPlayer mplayer = MPlayer.get(p);
                MPlayer mdamager = MPlayer.get(damager);


                // The relation is read from the attacker's faction toward the victim's; at most
                // one of the three flags is true, and any other Rel value leaves all three false,
                // so the hit is ignored.
                boolean isEnemy = mdamager.getFaction().getRelationTo(mplayer.getFaction()) == Rel.ENEMY;
                boolean isAlly = mdamager.getFaction().getRelationTo(mplayer.getFaction()) == Rel.ALLY;
                boolean isNone = mdamager.getFaction().getRelationTo(mplayer.getFaction()) == Rel.NEUTRAL;

                // A hit grounds when the setting for its relation is true; the same faction never grounds.
                if ((isEnemy && m.getConfig().getBoolean("EnemyDisable") || isAlly && m.getConfig().getBoolean("AllyDisable") || isNone && m.getConfig().getBoolean("NoFactionDisable")) && p.isFlying() && m.ffly.contains(p.getName()))
                {
                    // Example: an enemy hit on a flying, listed player with EnemyDisable true
                    // reaches here; the same hit with EnemyDisable false does not.
                    p.setAllowFlight(false);
                    p.setFlying(false);

                    m.ffly.remove(p.getName());
                    p.setAllowFlight(false);
                    p.setFlying(false);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("FlyDisabledByAttack")));
                    return;
                }
            }
            // This is checked after the melee branch; a Player damager is never a Projectile, so
            // at most one branch applies per event.
            if (e.getDamager() instanceof Projectile)
            {
                Projectile proj = (Projectile) e.getDamager();
                // The shooter can be a non-player source such as a mob or dispenser; only player
                // shooters count.
                if (proj.getShooter() instanceof Player)
                {
                    Player damager = (Player) proj.getShooter();
                    MPlayer mplayer = MPlayer.get(p);
                    MPlayer mdamager = MPlayer.get(damager);

                    boolean isEnemy = mdamager.getFaction().getRelationTo(mplayer.getFaction()) == Rel.ENEMY;
                    boolean isAlly = mdamager.getFaction().getRelationTo(mplayer.getFaction()) == Rel.ALLY;
                    boolean isNone = mdamager.getFaction().getRelationTo(mplayer.getFaction()) == Rel.NEUTRAL;
                    
                    if ((isEnemy && m.getConfig().getBoolean("EnemyDisable") || isAlly && m.getConfig().getBoolean("AllyDisable") || isNone && m.getConfig().getBoolean("NoFactionDisable")) && p.isFlying() && m.ffly.contains(p.getName()))
                    {
                        p.setAllowFlight(false);
                        p.setFlying(false);
                        m.ffly.remove(p.getName());
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&', m.getConfig().getString("FlyDisabledByAttack")));
                        return;
                    }
                }
            }
        }
    }
}
