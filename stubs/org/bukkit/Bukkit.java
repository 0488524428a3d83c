// Stand-in for the Bukkit API's Bukkit and a server with a console.
package org.bukkit;

import java.util.*;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static Map<String, Player> players;
    private static ServicesManager services = new ServicesManager();

    /**
     * Only an exact name, ignoring case, matches here; Bukkit's getPlayer also accepts a unique
     * name prefix.
     */
    public static Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public static ServicesManager getServicesManager() {
        return services;
    }

    public static void main(String[] args) throws Exception {
        players = new HashMap<>();
        Economy economy = new Economy();
        services.providers.put(Economy.class, economy);
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).newInstance();
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while(console.hasNextLine()) {
            String[] words = console.nextLine().trim().split(" +");
            if(words[0].equals("join")) {
                Player player = new Player(words[1], Arrays.asList(words).subList(3, words.length));
                players.put(words[1].toLowerCase(), player);
                economy.balances.put(player, Double.parseDouble(words[2]));
                continue;
            }
            CommandSender sender = words[0].equals("console") ? new CommandSender() : getPlayer(words[0]);
            Command command = words.length > 1 ? plugin.getCommand(words[1]) : null;
            if(sender == null || command == null) {
                System.out.println("Unknown command");
            } else {
                command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }
}
