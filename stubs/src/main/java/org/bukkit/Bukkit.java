// Stand-in for the Bukkit API (see README): the server's console, written from ECore's callers.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {

	/**
	 * Prints to standard output; Bukkit's console needs a running server.
	 */
	private static final CommandSender CONSOLE = System.out::println;

	private Bukkit() {
	}

	/** The console prints each message as a line on standard output. */
	public static CommandSender getConsoleSender() {
		return CONSOLE;
	}
}
