// Stand-in for the Bukkit API (see README): whoever a message can be sent to.
package org.bukkit.command;

public interface CommandSender {

	/**
	 * Bukkit's has many more methods.
	 */
	void sendMessage(String message);
}
