// Stand-in for Spigot's settings: the server's reply to a command that no plugin has.
package org.spigotmc;

public class SpigotConfig {

    public static String unknownCommandMessage = "Unknown command.";
}
