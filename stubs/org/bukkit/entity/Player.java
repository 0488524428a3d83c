// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private String name;
    private List<String> permissions;

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getDisplayName() {
        return name;
    }

    public UUID getUniqueId() {
        // Derived from the name only, unlike a real player's account UUID.
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    @Override
    public boolean hasPermission(String permission) {
        return permissions.stream().anyMatch(permission::equalsIgnoreCase);
    }

    public Player spigot() {
        return this;
    }

    public void sendMessage(BaseComponent component) {
        sendMessage(component.toPlainText() + " " + component.getClickEvent().getValue());
    }
}
