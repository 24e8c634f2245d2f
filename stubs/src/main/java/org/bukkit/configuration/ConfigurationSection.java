// Stand-in for the Bukkit API (see README): a section of a configuration tree, addressed by dotted
// paths, that keeps its keys in order.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Bukkit's ConfigurationSection is an interface implemented by MemorySection. This one is a class
 * that holds its values directly and has no defaults.
 */
public class ConfigurationSection {

	protected final Map<String, Object> values = new LinkedHashMap<>();

	/** Top-level keys, or with deep also every nested "a.b" path. */
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		values.forEach((key, value) -> {
			keys.add(key);
			if (deep && value instanceof ConfigurationSection) {
				((ConfigurationSection) value).getKeys(true).forEach(sub -> keys.add(key + "." + sub));
			}
		});
		return keys;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/** A new list that the caller may change; empty when the path holds no list. */
	public List<String> getStringList(String path) {
		// Every item is turned into text here, while Bukkit keeps only strings and primitive
		// wrappers.
		Object value = get(path);
		List<String> list = new ArrayList<>();
		if (value instanceof List) {
			((List<?>) value).forEach(item -> list.add(String.valueOf(item)));
		}
		return list;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	/** Makes the sections on the way; null removes the key. */
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		ConfigurationSection section = parent(keys, value != null);
		if (section == null) {
			return;
		}
		if (value == null) {
			section.values.remove(keys[keys.length - 1]);
		} else {
			section.values.put(keys[keys.length - 1], toSection(value));
		}
	}

	private Object get(String path) {
		String[] keys = path.split("\\.");
		ConfigurationSection section = parent(keys, false);
		return section == null ? null : section.values.get(keys[keys.length - 1]);
	}

	/** The section that holds the last key, with the sections on the way made when create is set, else null. */
	private ConfigurationSection parent(String[] keys, boolean create) {
		ConfigurationSection section = this;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.values.get(keys[i]);
			if (!(child instanceof ConfigurationSection)) {
				if (!create) {
					return null;
				}
				child = new ConfigurationSection();
				section.values.put(keys[i], child);
			}
			section = (ConfigurationSection) child;
		}
		return section;
	}

	/** A map, as read from a file, becomes a section. */
	protected static Object toSection(Object value) {
		if (!(value instanceof Map)) {
			return value;
		}
		ConfigurationSection section = new ConfigurationSection();
		((Map<?, ?>) value).forEach((key, child) -> section.values.put(String.valueOf(key), toSection(child)));
		return section;
	}

	/** The section as nested maps, to be written out. */
	protected Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<>();
		values.forEach((key, value) -> map.put(key,
				value instanceof ConfigurationSection ? ((ConfigurationSection) value).toMap() : value));
		return map;
	}
}
