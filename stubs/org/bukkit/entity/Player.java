// Stand-in for Bukkit's Player: a name, "op" and permissions; what the player is sent is printed without colour codes.
package org.bukkit.entity;

import java.util.Collection;
import net.md_5.bungee.api.ChatColor;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

    private final String name;
    private final Collection<String> permissions;
    private final Inventory inventory = new Inventory();

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println(name + " < " + ChatColor.stripColor(message));
    }

    public Inventory getInventory() {
        return inventory;
    }

    // Text that starts with "/" is a command for the server; other text is chat.
    public void chat(String text) {
        boolean command = text.startsWith("/");
        System.out.println(command ? name + " issued server command: " + text : "<" + name + "> " + text);
        if (command) {
            Bukkit.getPluginManager().dispatch(this, text);
        }
    }

    public boolean isOp() {
        return permissions.contains("op");
    }

    public boolean hasPermission(String permission) {
        // Ops get every permission here; Bukkit skips those whose declared default excludes ops.
        return isOp() || permissions.contains(permission);
    }
}
