// Stand-in for Bukkit's plugin manager and command path: loads the plugin that plugin.yml names, calls its @EventHandler methods, and hands commands to it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.spigotmc.SpigotConfig;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private JavaPlugin plugin;
    private Set<?> commands;

    public JavaPlugin load() throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        commands = ((Map<?, ?>) yml.get("commands")).keySet();
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    /**
     * The owner is ignored here, whereas Bukkit ties the handlers to it and refuses a plugin that
     * is not enabled.
     */
    public void registerEvents(Listener listener, JavaPlugin owner) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.put(method, listener);
            }
        }
    }

    public void callEvent(Event event) {
        handlers.forEach((method, listener) -> {
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    // Bukkit logs a handler's exception and goes on with the other handlers; this
                    // stub throws instead.
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    // "/name args": a player's line first fires PlayerCommandPreprocessEvent; then plugin.yml's commands go to the plugin.
    public void dispatch(CommandSender sender, String line) {
        if (sender instanceof Player) {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent((Player) sender, line);
            callEvent(event);
            if (event.isCancelled()) {
                return;
            }
        }
        String[] words = line.substring(1).trim().split(" +");
        if (commands.contains(words[0])) {
            plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
        } else {
            sender.sendMessage(SpigotConfig.unknownCommandMessage);
        }
    }
}
