// Stand-in for the Bukkit API (see README): a plain player of the server, not a rebuilt one. It holds
// a name, a UUID, current health, a max-health attribute and the health scale, and prints its messages.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.command.CommandSender;

/**
 * In Bukkit this is an interface.
 */
public class Player implements CommandSender {

	private final String name;
	private final UUID uuid = UUID.randomUUID();
	private final AttributeInstance maxHealth = new AttributeInstance(20.0);
	private double health = 20.0;
	private boolean healthScaled;
	private double healthScale = 20.0;

	public Player(String name) {
		this.name = name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	/** Only GENERIC_MAX_HEALTH exists here. */
	public AttributeInstance getAttribute(Attribute attribute) {
		return maxHealth;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// There is no range check here; Bukkit throws IllegalArgumentException for health below 0
		// or above max health.
		this.health = health;
	}

	public boolean isHealthScaled() {
		return healthScaled;
	}

	public void setHealthScaled(boolean scale) {
		this.healthScaled = scale;
	}

	public double getHealthScale() {
		return healthScale;
	}

	public void setHealthScale(double scale) {
		this.healthScale = scale;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
