/*
 * Holds the single in-memory copy of Data/PlayerData.yml in the plugin folder and writes it back
 * to disk. setup must run before getData is used, because the configuration field stays null until
 * then. All other classes reach it through getInstance.
 */
package me.lantazo.playerstatus.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class PlayerData {

	/**
	 * Created eagerly when the class loads, so every caller shares this one object.
	 */
	public static PlayerData instance = new PlayerData();

	FileConfiguration PlayerDataFile;
	File PlayerData;

	public static PlayerData getInstance() {
		return instance;
	}

	public void setup(Plugin p) {

		PlayerData = new File(p.getDataFolder(), "/Data/PlayerData.yml");

		// On first run, the folder and an empty file are created before loading, so the later load
		// and save have a file to work on.
		if (!PlayerData.exists()) {
			try {
				PlayerData.getParentFile().mkdirs();
				PlayerData.createNewFile();

				PlayerDataFile = YamlConfiguration.loadConfiguration(PlayerData);
				saveData();
			} catch (IOException e) {
				e.printStackTrace();
				Bukkit.getServer().getConsoleSender().sendMessage("[ASN-PlayerStatus] Couldn't create PlayerData.yml");
			}
		}

		PlayerDataFile = YamlConfiguration.loadConfiguration(PlayerData);
		PlayerDataFile.options().copyDefaults(true);
		saveData();
	}

	public FileConfiguration getData() {
		return PlayerDataFile;
	}

	public void saveData() {
		try {
			PlayerDataFile.save(PlayerData);
		} catch (IOException e) {
			e.printStackTrace();
			Bukkit.getServer().getConsoleSender().sendMessage("[ASN-PlayerStatus] Couldn't save PlayerData.yml");
		}
	}

	/**
	 * Replaces the in-memory data with what is on disk. Changes that were set but not saved are
	 * lost.
	 */
	public void reloadData() {
		PlayerDataFile = YamlConfiguration.loadConfiguration(PlayerData);
	}
}
