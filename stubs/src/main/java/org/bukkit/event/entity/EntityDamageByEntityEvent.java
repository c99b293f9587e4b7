// Stand-in for Bukkit's EntityDamageByEntityEvent: an entity hit by another.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent {
	private final Object damager, entity;

	public EntityDamageByEntityEvent(Object damager, Object entity) { this.damager = damager; this.entity = entity; }

	public Object getDamager() { return damager; }

	public Object getEntity() { return entity; }
}
