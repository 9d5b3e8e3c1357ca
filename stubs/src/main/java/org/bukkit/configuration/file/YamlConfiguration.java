// Stand-in for the server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	YamlConfiguration(Map<String, Object> map) {
		super(map);
	}

	public static YamlConfiguration loadConfiguration(File file) {
		Map<String, Object> map = null;
		// Every read failure silently yields an empty configuration; Bukkit logs errors other than
		// a missing file.
		try (InputStream in = new FileInputStream(file)) {
			map = new Yaml().load(in);
		} catch (IOException e) {
		}
		return new YamlConfiguration(map == null ? new LinkedHashMap<>() : map);
	}
}
