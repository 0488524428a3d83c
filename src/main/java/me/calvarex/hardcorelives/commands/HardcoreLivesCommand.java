/*
 * Reloads either the plugin's main config or its data file, chosen by "/hardcorelives reload
 * config" or "/hardcorelives reload data". The sender must first have the "hardcorelives.reload"
 * permission.
 */
package me.calvarex.hardcorelives.commands;

import me.calvarex.hardcorelives.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class HardcoreLivesCommand implements CommandExecutor {
    private Main plugin;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender.hasPermission("hardcorelives.reload"))) {
            sender.sendMessage("You don't have the permission to reload the plugin!");
            return true;
        }
        // The plugin is looked up only after the permission check passes.
        plugin = Main.getPlugin();
        if(args.length >= 1) {
            if(args[0].equalsIgnoreCase("reload")) {
                if(args.length >= 2) {
                    if(args[1].equalsIgnoreCase("config")) {
                        sender.sendMessage("\u00a7a[HardcoreLives] \u00a73Reloading the config...");
                        plugin.reloadConfig();
                        sender.sendMessage("\u00a7a[HardcoreLives] \u00a73Config reloaded!");
                        return true;
                    } else if (args[1].equalsIgnoreCase("data")) {
                        sender.sendMessage("\u00a7a[HardcoreLives] \u00a73Reloading the data...");
                        plugin.data.reloadConfig();
                        sender.sendMessage("\u00a7a[HardcoreLives] \u00a73Data reloaded!");
                        return true;
                    }
                }
                // This is reached when the second argument is missing or is neither config nor
                // data.
                sender.sendMessage("\u00a7e\u00a7l(!) \u00a7cUsage: /hardcorelives reload <config/data>");
                return true;
            }
        }
        // With no arguments, or a first argument other than reload, nothing is sent. Returning
        // true keeps Bukkit from printing its own usage text.
        return true;
    }
}
