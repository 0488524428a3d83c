/*
 * Enables the plugin by writing the bundled config.yml if none exists, opening the data file,
 * looking up an economy provider and binding the three commands to their executors. The plugin and
 * economy are kept in statics so the command classes can reach them, and both are null until
 * onEnable runs.
 */
package me.calvarex.hardcorelives;

import me.calvarex.hardcorelives.commands.BuyLiveCommand;
import me.calvarex.hardcorelives.commands.HardcoreLivesCommand;
import me.calvarex.hardcorelives.commands.SetLiveCommand;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private static Main plugin;
    private static Economy eco;
    public DataManager data;

    @Override
    public void onEnable() {
        plugin = this;
        saveDefaultConfig();
        data = new DataManager(this);
        // Null when no economy provider is registered.
        eco = Bukkit.getServicesManager().load(Economy.class);
        getCommand("buylive").setExecutor(new BuyLiveCommand());
        getCommand("setlive").setExecutor(new SetLiveCommand());
        getCommand("hardcorelives").setExecutor(new HardcoreLivesCommand());
    }

    public static Main getPlugin() {
        return plugin;
    }

    public static Economy getEconomy() {
        return eco;
    }
}
