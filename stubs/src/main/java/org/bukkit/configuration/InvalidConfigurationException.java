// Stand-in for the Bukkit API (see README): thrown when a file's text is not a configuration.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {

	/**
	 * Bukkit has further constructors.
	 */
	public InvalidConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
}
