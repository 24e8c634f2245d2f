// Stand-in for the Bukkit API (see README): an attribute's base value on an entity.
package org.bukkit.attribute;

/**
 * In Bukkit this is an interface.
 */
public class AttributeInstance {

	private double baseValue;

	public AttributeInstance(double baseValue) {
		this.baseValue = baseValue;
	}

	public double getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(double baseValue) {
		this.baseValue = baseValue;
	}
}
