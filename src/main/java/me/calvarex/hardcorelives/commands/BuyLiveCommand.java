/*
 * Lets a player buy one extra life with Vault money through a two-step confirm. The bare command
 * shows the configured "buyAmount" price and a clickable [Accept] that runs "/buylive accept".
 * Accept withdraws that price and adds one to "players.<uuid>.lives" in the plugin's data file,
 * then saves the file. The oneAccepted set lives on this executor instance and is shared across
 * calls, so a player can accept only once per prompt. Senders are checked in this order: they must
 * be a player, buying must be enabled in the config, and they must have the permission.
 */
package me.calvarex.hardcorelives.commands;

import java.util.*;

import me.calvarex.hardcorelives.Main;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuyLiveCommand implements CommandExecutor {
    private Economy eco = null;
    private Main plugin;
    private double playerBal = 0;
    private int amount = 0;
    /**
     * Holds players who completed a purchase since their last bare command. Membership makes any
     * repeat accept fail until the set entry is cleared again.
     */
    Set<Player> oneAccepted = new HashSet<>();

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage("Only players can use this command!");
            return true;
        }
        Player player = (Player) sender;
        eco = Main.getEconomy();
        plugin = Main.getPlugin();
        // The balance is read once per call, before the config and permission checks, and only
        // that snapshot is compared with the price on the accept path.
        playerBal = eco.getBalance(player);
        if(!(plugin.getConfig().getBoolean("isBuyable"))) {
            player.sendMessage("\u00a7e\u00a7l(!) \u00a7cThe Server Owner has disabled this command!");
            return true;
        }
        if(!(player.hasPermission("HardcoreLives.buylive"))) {
            sender.sendMessage("\u00a7e\u00a7l(!) \u00a7cYou don't have permission to use this command");
            return true;
        }
        TextComponent message = new TextComponent("[Accept]");
        message.setColor(ChatColor.GREEN);
        message.setBold(true);
        message.setClickEvent( new ClickEvent( ClickEvent.Action.RUN_COMMAND, "/buylive accept" ));
        message.setHoverEvent( new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder("Click here to buy 1 live!").color(ChatColor.AQUA).italic(true).create()));
        if(args.length == 0) {
            player.sendMessage("\u00a7c\u00a7l(!) Are you sure you want to buy 1 live for $" + Double.toString(plugin.getConfig().getDouble("buyAmount")));
            player.spigot().sendMessage(message);
            // Clearing the mark here re-arms accept, so each prompt allows exactly one purchase.
            oneAccepted.remove(player);
            return true;
        }
        
        if(args[0].equalsIgnoreCase("accept")) {
          if(oneAccepted.contains(player)) {
            player.sendMessage("\u00a7c\u00a7l(!) You already bought 1 live!");
            return true;
          }
          // For example, a balance of 50 against a price of 100 gives the "not enough money"
          // message, while a balance of exactly 100 passes.
          if(playerBal >= plugin.getConfig().getDouble("buyAmount")) {
          eco.withdrawPlayer(player, plugin.getConfig().getDouble("buyAmount"));
          // players without a stored count start from zero
          amount = 0;
          if(plugin.data.getConfig().contains("players." + player.getUniqueId().toString() + ".lives")) {
            amount = plugin.data.getConfig().getInt("players." + player.getUniqueId().toString() + ".lives");
          }
          // A stored count of 2 becomes 3, and a player with no stored count ends up with 1.
          plugin.data.getConfig().set("players." + player.getUniqueId().toString() + ".lives", amount + 1);
          plugin.data.saveConfig();
          player.sendMessage("\u00a7e\u00a7l(!) \u00a7eYou have gotten your \u00a7clive \u00a73E\u00a7cn\u00a7bj\u00a7do\u00a7ay!");
          player.sendMessage("\u00a7e\u00a7l(!) \u00a7c$" + Double.toString(plugin.getConfig().getDouble("buyAmount")) + " has been withdrawn from your balance for buying 1 live");
          oneAccepted.add(player);
          } else {
              player.sendMessage("\u00a7c\u00a7l(!) \u00a7cYou don't have enough money to buy 1 live.\n \u00a7eIt will cost you $" + Double.toString(plugin.getConfig().getDouble("buyAmount")));
          }
        }
        // A first argument other than accept falls through here with no message.
        return true;
    }
}
