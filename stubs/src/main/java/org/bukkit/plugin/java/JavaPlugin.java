// Stand-in for Bukkit's JavaPlugin: its commands, data folder and config.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private File dataFolder;
	private Map<String, Command> commands;
	private FileConfiguration config;

	public void init(File dataFolder, Map<String, Command> commands) { this.dataFolder = dataFolder; this.commands = commands; }

	public void onEnable() {}

	public void onDisable() {}

	public Command getCommand(String name) { return commands.get(name); }

	/** The values of config.yml in the data folder over those of the plugin's own config.yml. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			config.load(getClass().getClassLoader().getResourceAsStream("config.yml"));
			try (InputStream saved = new FileInputStream(new File(dataFolder, "config.yml"))) {
				config.load(saved);
			} catch (IOException noneSaved) {
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		try {
			if (!file.exists()) Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), file.toPath());
		} catch (IOException e) {
			// Bukkit logs a failed copy of the default config; this stub throws instead.
			throw new UncheckedIOException(e);
		}
	}
}
