/*
 * Keeps player data in data.yml in the plugin's data folder: the constructor loads it, getConfig
 * exposes the in-memory copy, and edits reach disk only through saveConfig.
 */
package me.calvarex.hardcorelives;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class DataManager {
    private File file;
    private YamlConfiguration config;

    public DataManager(Main plugin) {
        file = new File(plugin.getDataFolder(), "data.yml");
        reloadConfig();
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            config.save(file);
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    public void reloadConfig() {
        // Swaps in a new object, so an earlier getConfig result goes stale.
        config = YamlConfiguration.loadConfiguration(file);
    }
}
