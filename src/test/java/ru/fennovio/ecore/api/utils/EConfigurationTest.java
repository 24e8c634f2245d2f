/*
 * Tests that EConfiguration writes every change straight to its file, by rereading the file in a
 * fresh instance without calling any save. It also tests where per-player configs are stored.
 * plugins/ is wiped before each test.
 */
package ru.fennovio.ecore.api.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.fennovio.ecore.ECoreTest;

class EConfigurationTest {

	@BeforeEach
	void clean() throws IOException {
		ECoreTest.deletePlugins();
	}

	@Test
	void changesPersistToTheFile() {
		File file = new File("plugins/test.yml");
		EConfiguration cfg = new EConfiguration(file);
		// The boolean decides whether a missing default is written: a.b is saved and a.c is not,
		// so only a and a.b show up among the keys.
		assertEquals(7, cfg.getInt("a.b", 7, true));
		assertEquals(3, cfg.getInt("a.c", 3, false));
		cfg.addToStringList("list", "x");
		cfg.addToStringList("list", "y");
		// Duplicates are kept, so the list becomes x, y, x. Removing x then takes only the first
		// one, leaving y, x.
		cfg.addToStringList("list", "x");
		cfg.removeFromStringList("list", "x");
		cfg.set("gone", 1);
		// Removing the key leaves gone absent from the keys that are read back.
		cfg.remove("gone");

		EConfiguration read = new EConfiguration(file);
		assertEquals(7, read.getInt("a.b"));
		assertEquals(List.of("y", "x"), read.getStringList("list"));
		assertEquals(Set.of("a", "list"), read.getKeys(false));
		assertEquals(Set.of("a", "a.b", "list"), read.getKeys(true));
	}

	@Test
	void playerConfigSavesUnderPlayersFolder() {
		Player p = new Player("Steve");
		EConfiguration.getPlayerConfig(p).set("level", 2);
		File file = new File("plugins/ElephantItems/players/" + p.getUniqueId() + ".yml");
		assertEquals(2, new EConfiguration(file).getInt("level"));
	}
}
