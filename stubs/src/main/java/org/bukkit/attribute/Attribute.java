// Stand-in for the Bukkit API (see README): the one attribute ECore reads.
package org.bukkit.attribute;

public enum Attribute {
	/**
	 * Bukkit has many more attributes.
	 */
	GENERIC_MAX_HEALTH;
}
