// Stand-in for the Bukkit server: holds its plugin manager, and main() runs it on the console for one player.
package org.bukkit;

import java.util.List;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    // Arguments: the player's name, then "op" and permissions. Each input line is what the player does.
    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = pluginManager.load();
        Player player = new Player(args[0], List.of(args).subList(1, args.length));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            Event event = line.equals("break") ? new BlockBreakEvent(player) : line.equals("place") ? new BlockPlaceEvent(player) : null;
            if (event == null) {
                player.chat(line);
            } else {
                pluginManager.callEvent(event);
                System.out.println(line + (event.isCancelled() ? ": cancelled" : ": allowed"));
            }
        }
        plugin.onDisable();
    }
}
