/*
 * Tests BasicCommand's help line, built from the usage and description with gold and green colour
 * codes. It also tests checkForPlayer, which is true for a Player and false for null and for the
 * console.
 */
package ru.fennovio.ecore.commands;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class BasicCommandTest {

	@Test
	void helpJoinsUsageAndDescriptionAndOnlyPlayersArePlayers() {
		BasicCommand command = new BasicCommand("heal") {
			public void execute(CommandSender sender, String[] args) {
			}

			public String getUsage() {
				return "/heal";
			}

			public String getDescription() {
				return "Heals you";
			}

			public String getPermission() {
				return "ecore.heal";
			}
		};
		assertEquals("§6/heal - §aHeals you", command.getHelp());
		assertTrue(command.checkForPlayer(new Player("Steve")));
		assertFalse(command.checkForPlayer(null));
		assertFalse(command.checkForPlayer(Bukkit.getConsoleSender()));
	}
}
