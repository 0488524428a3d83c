/*
 * Drives the plugin end to end through the stub server. run deletes the saved files, feeds console
 * lines to Bukkit.main and returns the enabled instance. Asserts read lives from data.yml keys
 * built from player UUIDs and balances from the economy.
 */
package me.calvarex.hardcorelives;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MainTest {
    private Main run(String lines) throws Exception {
        new File("plugins/HardcoreLives/config.yml").delete();
        new File("plugins/HardcoreLives/data.yml").delete();
        // Must precede Bukkit.main, which reads these lines; a join gives name, starting balance,
        // then permissions.
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        Bukkit.main(null);
        return Main.getPlugin();
    }

    private int lives(String name) {
        return Main.getPlugin().data.getConfig().getInt("players." + Bukkit.getPlayer(name).getUniqueId() + ".lives");
    }

    private double money(String name) {
        return Main.getEconomy().getBalance(Bukkit.getPlayer(name));
    }

    @Test
    public void buyLive() throws Exception {
        // With buyAmount 1000, the expected balances mean Steve and Alex each paid once though
        // each accepted twice, and Bob, holding no permission, keeps 5000.
        run("join Steve 1500 hardcorelives.buylive\njoin Alex 2000 hardcorelives.buylive\njoin Bob 5000\n"
            + "Steve buylive\nAlex buylive\nSteve buylive accept\nAlex buylive accept\nAlex buylive accept\nSteve buylive\n"
            + "Steve buylive accept\nBob buylive accept\nconsole buylive");
        assertEquals(1, lives("Steve"));
        assertEquals(500, money("Steve"), 0);
        assertEquals(1000, money("Alex"), 0);
        assertEquals(5000, money("Bob"), 0);
    }

    @Test
    public void setLive() throws Exception {
        // Steve ends at 4, so neither setlive to 9 takes effect: Alex has no permissions and
        // Nobody never joined.
        run("join Steve 0\njoin Alex 0\nconsole setlive Steve 4\nAlex setlive Steve 9\nconsole setlive Nobody 9\n"
            + "console setlive Steve x\nconsole hardcorelives reload data");
        assertEquals(4, lives("Steve"));
    }

    @Test
    public void reload() throws Exception {
        Main plugin = run("");
        assertEquals(1000, plugin.getConfig().getDouble("buyAmount"), 0);
        for(String file : new String[] {"config", "data"}) {
            // Each file gets buyAmount 5 and is reloaded, so the sum 5 + 5 = 10 holds only if both
            // reloads reread disk.
            Files.write(new File(plugin.getDataFolder(), file + ".yml").toPath(), "buyAmount: 5".getBytes());
            plugin.getCommand("hardcorelives").execute(new CommandSender(), "", new String[] {"reload", file});
        }
        assertEquals(10, plugin.getConfig().getDouble("buyAmount") + plugin.data.getConfig().getDouble("buyAmount"), 0);
    }
}
