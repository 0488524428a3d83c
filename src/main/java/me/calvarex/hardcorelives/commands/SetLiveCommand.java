/*
 * Sets a stored lives count for an online player. It resolves args[0] to a player, checks the
 * "HardcoreLives.setlive" permission, and parses args[1] as an int. It then writes that value to
 * "players.<uuid>.lives" in the data file and saves the file.
 */
package me.calvarex.hardcorelives.commands;

import me.calvarex.hardcorelives.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetLiveCommand implements CommandExecutor {
    private Main plugin;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        plugin = Main.getPlugin();
        // Fewer than two arguments shows the usage line and stops.
        if(!(args.length >= 2)) {
            sender.sendMessage("\u00a7e\u00a7l(!) \u00a7c/setlive <player> <amount>");
            return true;
        }
        try {
            // Bukkit.getPlayer returns null when no online player matches. That case is answered
            // further down with "not a valid player".
            Player target = Bukkit.getPlayer(args[0]);
            try {

            if (target != null) {
                // The permission is checked only after the target is found, so an unknown name
                // gets the player error even without permission.
                if(sender.hasPermission("HardcoreLives.setlive")) {
                // Any int is stored as given, including zero or negative values.
                int amounts = Integer.parseInt(args[1]);
                plugin.data.getConfig().set("players." + target.getUniqueId().toString() + ".lives", amounts);
                plugin.data.saveConfig();
                sender.sendMessage("\u00a7e\u00a7l(!) \u00a7e" + target.getDisplayName() + " Lives Has Been Set To \u00a7c" + amounts);
            } else {
                    sender.sendMessage("\u00a7e\u00a7l(!) \u00a7cYou don't have permission to use this command");
                }
            } else {
                sender.sendMessage("\u00a7e\u00a7l(!) \u00a7cThat is not a valid player");
            }

        }
            catch(IllegalArgumentException whatIsThisDidYouMessUp) {
            // Integer.parseInt throws NumberFormatException, a subclass of
            // IllegalArgumentException, so a value like "abc" lands here.
            sender.sendMessage("\u00a7e\u00a7l(!) \u00a7cThat is not a valid number");
        }
        }
        catch(IllegalArgumentException whatIsThisDidYouMessUp) {
            sender.sendMessage("\u00a7e\u00a7l(!) \u00a7cThat is not a valid player");
        }
        return true;
    }
}
