// Stand-in for Vault's Economy and an economy plugin.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Economy {
    public Map<Player, Double> balances = new HashMap<>();

    public double getBalance(Player player) {
        return balances.get(player);
    }

    /**
     * Vault returns an EconomyResponse; this stub returns nothing.
     */
    public void withdrawPlayer(Player player, double amount) {
        balances.put(player, getBalance(player) - amount);
    }
}
