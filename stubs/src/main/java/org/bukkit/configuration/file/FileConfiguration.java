// Stand-in for Bukkit's FileConfiguration: top-level YAML values by key.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new HashMap<>();

	public void load(InputStream yaml) { values.putAll(new Yaml().<Map<String, Object>>load(yaml)); }

	public FileConfiguration options() { return this; }

	/** Reads fall back to the defaults already, so there is nothing to copy. */
	public FileConfiguration copyDefaults(boolean copy) { return this; }

	public void set(String key, Object value) { values.put(key, value); }

	public String getString(String key) { return (String) values.get(key); }

	public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }
}
