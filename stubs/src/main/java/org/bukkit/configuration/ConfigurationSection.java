// Stand-in for the server API.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

// Nested maps; a path is split on its dots.
@SuppressWarnings("unchecked")
public class ConfigurationSection {

	protected final Map<String, Object> map;

	protected ConfigurationSection(Map<String, Object> map) {
		this.map = map;
	}

	Object get(String path) {
		Object value = map;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
		return value;
	}

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
	}

	public boolean contains(String path) {
		return get(path) != null;
	}

	public String getString(String path) {
		return contains(path) ? get(path).toString() : null;
	}

	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = map;
		// A non-map value along the path throws ClassCastException here, whereas Bukkit replaces
		// it with a new section.
		for (int i = 0; i < keys.length - 1; i++)
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		section.put(keys[keys.length - 1], value);
	}
}
