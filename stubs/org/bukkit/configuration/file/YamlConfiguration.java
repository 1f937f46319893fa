// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	
	private final Map<String, Object> values = new LinkedHashMap<>();
	
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try(FileReader reader = new FileReader(file)) {
			config.values.putAll(new Yaml().load(reader));
		} catch (IOException e) {
			// A missing file loads empty.
		}
		return config;
	}
	
	public Object get(String path) {
		return values.get(path);
	}
	
	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
	
	/**
	 * Paths are flat map keys here, unlike Bukkit, where dots in a path create nested sections.
	 */
	public void set(String path, Object value) {
		values.put(path, value);
	}
	
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		try(FileWriter writer = new FileWriter(file)) {
			new Yaml().dump(values, writer);
		}
	}
}
