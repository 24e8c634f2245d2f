// Stand-in for the Bukkit API (see README): the base of a plug-in, which reads its plugin.yml and
// bundled resources from its class path.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	/**
	 * Bukkit refuses a plug-in its loader did not create; this one reads plugin.yml when
	 * constructed.
	 */
	private final String name = readName();

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** The name given in the plug-in's plugin.yml. */
	public String getName() {
		return name;
	}

	/** Reads plugin.yml once, when the plug-in is created. */
	private String readName() {
		try (InputStream in = resource("plugin.yml")) {
			Map<?, ?> description = new Yaml().load(in);
			return String.valueOf(description.get("name"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Copies a bundled resource into plugins/<name>/, overwriting an existing file only if replace is set. */
	public void saveResource(String resourcePath, boolean replace) {
		File out = new File("plugins" + File.separator + getName(), resourcePath);
		if (out.exists() && !replace) {
			// Returns silently, while Bukkit logs a warning.
			return;
		}
		try (InputStream in = resource(resourcePath)) {
			out.getAbsoluteFile().getParentFile().mkdirs();
			Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private InputStream resource(String path) {
		InputStream in = getClass().getClassLoader().getResourceAsStream(path);
		if (in == null) {
			throw new IllegalArgumentException("The plug-in has no resource " + path);
		}
		return in;
	}
}
