// Stand-in for the Bukkit API (see README): a configuration read from and written to a YAML file,
// handed on to SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/**
 * Bukkit's sits under FileConfiguration and MemoryConfiguration.
 */
public class YamlConfiguration extends ConfigurationSection {

	/** Replaces what this holds with the file's content; an empty file is an empty configuration. */
	public void load(File file) throws IOException, InvalidConfigurationException {
		Object root;
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			root = new Yaml().load(reader);
		} catch (YAMLException e) {
			throw new InvalidConfigurationException("Bad YAML in " + file, e);
		}
		if (root != null && !(root instanceof Map)) {
			throw new InvalidConfigurationException(file + " does not hold a map", null);
		}
		values.clear();
		if (root != null) {
			((Map<?, ?>) root).forEach((key, value) -> values.put(String.valueOf(key), toSection(value)));
		}
	}

	/** Writes block-style YAML, making missing parent folders. */
	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(toMap(), writer);
		}
	}
}
