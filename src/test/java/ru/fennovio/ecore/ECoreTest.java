/*
 * Tests ECore's startup and health handling against real files under plugins/. Before each test it
 * deletes that folder and clears the registered dynamic configs. A test then enables ECore,
 * sometimes after writing its own config.yml, and checks ECore.ecfg, the file on disk or a
 * Player's health values. ECore.ecfg and EDynamicConfiguration.configs are static and outlive each
 * test, so this cleanup keeps one test's configuration from leaking into the next.
 */
package ru.fennovio.ecore;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.fennovio.ecore.api.entity.EPlayer;
import ru.fennovio.ecore.api.utils.EConfiguration;
import ru.fennovio.ecore.api.utils.EDynamicConfiguration;

/** Enables the plug-in as the server does, in surefire's working directory target/. */
public class ECoreTest {

	/**
	 * The path is relative, so it resolves against the working directory. It matches where
	 * saveResource copies the bundled file for a plug-in named ECore.
	 */
	static final Path CONFIG = Paths.get("plugins", "ECore", "config.yml");

	@BeforeEach
	void clean() throws IOException {
		deletePlugins();
		// The registry is static, so without clearing it, reloadConfigs in one test would also
		// reload configs that an earlier test registered.
		EDynamicConfiguration.configs.clear();
	}

	public static void deletePlugins() throws IOException {
		if (Files.exists(Paths.get("plugins"))) {
			try (Stream<Path> files = Files.walk(Paths.get("plugins"))) {
				// Reverse order puts each file before its folder, so every folder is already empty
				// when its turn comes; the boolean that delete returns is ignored.
				files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
			}
		}
	}

	static void enable(String config) throws IOException {
		Files.createDirectories(CONFIG.getParent());
		// The file is written before onEnable, so ECore finds an existing config, keeps its values
		// and only adds the keys it lacks.
		Files.writeString(CONFIG, config);
		new ECore().onEnable();
	}

	@Test
	void firstStartWritesBundledConfig() throws IOException {
		new ECore().onEnable();
		try (InputStream bundled = ECore.class.getResourceAsStream("/config.yml")) {
			// With no file present, the bundled config.yml is copied byte for byte.
			assertArrayEquals(bundled.readAllBytes(), Files.readAllBytes(CONFIG));
		}
		assertTrue(ECore.ecfg.CHANGE_HEALTH);
		assertFalse(ECore.ecfg.ONE_HEALTH_BAR);
		assertEquals(20.0, ECore.ecfg.MAX_HEALTH);
		assertEquals(1.0, ECore.ecfg.HEALTH_REGAIN);
		assertEquals(20.0, ECore.ecfg.HEALTH_PER_BAR);
	}

	@Test
	void startReadsExistingConfigAndWritesMissingKeys() throws IOException {
		enable("health:\n  health: 30\nhealth-bar:\n  one-health-bar: true\n");
		assertTrue(ECore.ecfg.ONE_HEALTH_BAR);
		assertEquals(30.0, ECore.ecfg.MAX_HEALTH);
		EConfiguration written = new EConfiguration(CONFIG.toFile());
		assertTrue(written.getBoolean("health.change-health"));
		assertEquals(1.0, written.getDouble("health.health-regain"));
		assertEquals(20.0, written.getDouble("health-bar.health-per-bar"));
	}

	@Test
	void reloadReadsChangedFile() throws IOException {
		enable("health:\n  health: 30\n");
		Files.writeString(CONFIG, "health:\n  health: 45\n");
		EDynamicConfiguration.reloadConfigs();
		assertEquals(45.0, ECore.ecfg.MAX_HEALTH);

		// The second half repeats the reload on a config created by a first start rather than one
		// written beforehand. Calling clean() first leaves only this enable's config registered.
		clean();
		new ECore().onEnable();
		Files.writeString(CONFIG, "health:\n  health: 50\n");
		EDynamicConfiguration.reloadConfigs();
		assertEquals(50.0, ECore.ecfg.MAX_HEALTH);
	}

	@Test
	void updateHealthScalesMaxHealthByHealthPerBar() throws IOException {
		enable("health-bar:\n  health-per-bar: 40\n");
		Player p = new Player("Steve");
		EPlayer player = new EPlayer(p) {
		};
		player.health = 20;
		player.updateHealth();
		// The expected 40 is the configured max health of 20 plus the 20 set on the field, just as
		// 30 in the next test is 20 plus 10.
		assertEquals(40.0, p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue());
		assertEquals(20.0, p.getHealthScale());
	}

	@Test
	void updateHealthWritesOnlyWhenMaxHealthDiffers() throws IOException {
		enable("health-bar:\n  one-health-bar: true\n");
		Player p = new Player("Steve");
		EPlayer player = new EPlayer(p) {
		};
		// With the field at 0 the max stays at 20, the value the player already has, so nothing is
		// written and scaling stays off.
		player.updateHealth();
		assertFalse(p.isHealthScaled());
		player.health = 10;
		player.updateHealth();
		assertTrue(p.isHealthScaled());
		assertEquals(20.0, p.getHealthScale());
		assertEquals(30.0, p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue());
	}

	@Test
	void healAndSetHealthCapAtMaxHealth() {
		new ECore().onEnable();
		Player p = new Player("Steve");
		EPlayer player = new EPlayer(p) {
		};
		// At full health, healing leaves the default max of 20.
		player.heal(1);
		assertEquals(20.0, p.getHealth());
		player.health = 10;
		player.setHealth(4);
		player.heal(3);
		assertEquals(7.0, p.getHealth());
		// From 7, healing by 25 would reach 32, so it stops at the cap of 30; setHealth(35) is
		// capped the same way.
		player.heal(25);
		assertEquals(30.0, p.getHealth());
		player.setHealth(35);
		assertEquals(30.0, p.getHealth());
	}
}
