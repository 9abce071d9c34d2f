/*
 * Runs a Spigot plugin that greets players, shows info and help text, keeps players without one
 * permission from building, and stops non-operators from running a fixed set of commands. When the
 * plugin starts, it registers this same object as its event listener and changes the server's
 * unknown-command reply. After that, onCommand handles the plugin's own commands by name. The
 * break, place and command-filter handlers each run on their own events. The only state involved
 * is the plugin instance and the static Spigot setting.
 */
package eu.brivatra.themeparklite;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.spigotmc.SpigotConfig;

/**
 * Acts as both the plugin and the listener, so one object receives both the command calls and the
 * events.
 */
public class MainClass extends JavaPlugin implements Listener {


    @Override
    public void onEnable() {
        System.out.println("[ThemeparkLite] System online!");

        System.out.println(" ");
        System.out.println("[ThemeparkLite] Loading ....");
        System.out.println(" ");
        System.out.println("...");
        System.out.println("Keep in mind this plugin override some essentials commands!");
        System.out.println("...");
        System.out.println(" ");

        System.out.println("[ThemeparkLite] ThemeParks loaded");
        System.out.println(" ");
        System.out.println("[ThemeparkLite] This is the lite (Free) version of this plugin");
        System.out.println("[ThemeparkLite] Of you want the full pl contact me info@themepark.example");
        System.out.println(" ");
        System.out.println("[ThemeparkLite] You are running version 1.3 Lite");
        System.out.println("[ThemeparkLite] If you have any questions mail us! info@themepark.example");
        System.out.println("[ThemeparkLite] You can find updates for this plugin at http://themepark.example/themepark");

        // Passing this twice makes the plugin the listener and also its owner; without this call
        // none of the @EventHandler methods below would ever run.
        Bukkit.getPluginManager().registerEvents(this, this);
        // This writes a static Spigot setting, so the new text becomes the server-wide reply for
        // any unknown command, not only this plugin's commands.
        SpigotConfig.unknownCommandMessage = ChatColor.RED + "[ThemeparkLite] I am sorry, i don't know this command.";
    }

    @Override
    public void onDisable() {
        System.out.println("[ThemeparkLite] System offline!");
        System.out.println("[ThemeparkLite] Thank you for using this plugins!");

    }




    // Deze methode bevat alle opdrexhtingen die en speler kan geven wij het command in minectaft

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

        // A new stack of two bread is built on every command call, but only the Welcome branch
        // hands it out.
        ItemStack bread = new ItemStack(Material.BREAD, 2);

       // Welcome command oproepen

        if(cmd.getName().equalsIgnoreCase("Welcome") && sender instanceof Player) {
            // The cast is guarded by the instanceof test above; a console sender matches no branch
            // and reaches the final return true.
            Player Speler = (Player) sender;
            Speler.sendMessage(ChatColor.GOLD + " ");
            Speler.sendMessage(ChatColor.GOLD + "Hallo, " + Speler.getName() + "!");
            // Bukkit's addItem returns whatever does not fit, and that result is dropped here, so
            // a player with a full inventory gets no bread.
            Speler.getInventory().addItem(bread);
            Speler.sendMessage(ChatColor.GOLD + "Welcome on the our Server");
            Speler.sendMessage(ChatColor.GOLD + " ");
            Speler.sendMessage(ChatColor.RED + "If you have any question pleas call any staff lid");
            Speler.sendMessage(ChatColor.GOLD + " ");
            Speler.sendMessage(ChatColor.GOLD + "We wish you a nice day at our park");
            Speler.sendMessage(ChatColor.GOLD + " ");


            // Spawn command opdrexhting voor de speler

            Speler.chat("/spawn ");


            // The /spawn line above is sent as the player's own chat with a leading slash, so it
            // runs as a command with that player's permissions.
            return true;

        }

        // Info command oproepen

        if(cmd.getName().equalsIgnoreCase("themepark-info") && sender instanceof Player) {

            // Only prints fixed text; it changes no state.
            Player Speler = (Player) sender;
            Speler.sendMessage(ChatColor.GOLD + " ");
            Speler.sendMessage(ChatColor.GOLD + "General Info");
            Speler.sendMessage(ChatColor.AQUA + "-*-*-*-*-*-*-*-*-*-");
            Speler.sendMessage(ChatColor.GOLD + "Author: ParkMaker");
            Speler.sendMessage(ChatColor.GOLD + "Version: 1.3");
            Speler.sendMessage(ChatColor.GOLD + "Contact: info@themepark.example");
            Speler.sendMessage(ChatColor.AQUA + "Support us by taking the premium version of this plugin");
            Speler.sendMessage(ChatColor.RED + "If you are looking for updates about this plugin, you can find them at http://themepark.example/themepark");
            Speler.sendMessage(ChatColor.AQUA + " ");


            // Returning true tells Bukkit the command was handled, so the usage text from the
            // plugin description is not shown.
            return true;
        }
        // This branch has no return of its own; control passes the later name checks, which cannot
        // match, and ends at the final return true.
        if(cmd.getName().equalsIgnoreCase("radio-mnm") && sender instanceof Player) {
            Player Speler = (Player) sender;
            // The openaudiomc command is issued as the player's chat and targets @a, so it only
            // works if the player may run that command, and then every online player is affected.
            Speler.chat("/oa play @a http://mp3.streampower.be/mnm-high.mp3 ");
            Speler.sendMessage(ChatColor.AQUA + "[ThemeparkLite] Je luister nu naar MNM via openaudiomc");

        }


        if(cmd.getName().equalsIgnoreCase("themepark-help") && sender instanceof Player) {
            Player Speler = (Player) sender;

            Speler.sendMessage(ChatColor.GOLD + " ");
            Speler.sendMessage(ChatColor.GOLD + "Help for themepark");
            Speler.sendMessage(ChatColor.AQUA + "-*-*-*-*-*-*-*-*-*-");
            Speler.sendMessage(ChatColor.GOLD + "Our commands:");
            Speler.sendMessage(ChatColor.GOLD + " ");
            Speler.sendMessage(ChatColor.GOLD + "/themepark-help - Players help menu");
            Speler.sendMessage(ChatColor.GOLD + "/welcome - Just a global Hallo message");
            Speler.sendMessage(ChatColor.GOLD + " ");

            // The same permission that lets a player break and place blocks also unlocks the staff
            // part of this help.
            if(Speler.hasPermission("themepark.free")){

                Speler.sendMessage(ChatColor.RED + "Only staff can view this help: ");

                Speler.sendMessage(ChatColor.GOLD + "/chat - Muting the chat" + ChatColor.RED + " Not working at this moment");
                Speler.sendMessage(ChatColor.GOLD + "/themepark-info - General info about this plugin");

                return true;
            }}
            // Every path ends in true, including unknown names and console senders, so Bukkit
            // never prints usage for these commands.
            return true;
        }

    @EventHandler
    public void onBreak(BlockBreakEvent e) {
        // Players with themepark.free keep the normal break; everyone else has it cancelled with
        // no message, unlike onPlace below.
        Player Speler = e.getPlayer();

        if (Speler.hasPermission("themepark.free")){


        }else{
            e.setCancelled(true);
        }
    }
    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
        Player Speler = e.getPlayer();

        if (Speler.hasPermission("themepark.free")){


        }else{
            // Cancelling the place event puts the block back in the player's hand, and the two
            // messages explain why.
            e.setCancelled(true);
            Speler.sendMessage(ChatColor.RED + "[ThemeparkLite] You can't build on our server.");
            Speler.sendMessage(ChatColor.RED + " ");

        }

    }

    ///// Commands filter \\\\\

    @EventHandler
    public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event) {
        Player Speler = event.getPlayer();
        // Only the first space-separated word is compared, with its slash, so "/PL list" becomes
        // "/PL", which matches the "/pl" check case-insensitively.
        String Commando = event.getMessage().split(" ")[0];
        // Operator status, not a permission node, is the bypass for every check below. Each check
        // is a separate if, but only one can match, because the word is compared against distinct
        // strings.
        if (Commando.equalsIgnoreCase("/?") && !Speler.isOp()) {
            // A cancelled preprocess event stops the server from running the command at all.
            event.setCancelled(true);

            Speler.sendMessage(ChatColor.AQUA + "[ThemeparkLite] " + ChatColor.RED + " Sorry you can't use that ");


        }
        if (Commando.equalsIgnoreCase("/fly") && !Speler.isOp()) {
            event.setCancelled(true);

            Speler.sendMessage(ChatColor.AQUA + "[ThemeparkLite] " + ChatColor.RED + " Sorry you can't use that ");
        }

        if (Commando.equalsIgnoreCase("/plugin") && !Speler.isOp()) {
            event.setCancelled(true);

            Speler.sendMessage(ChatColor.AQUA + "[ThemeparkLite] " + ChatColor.RED + " Sorry you can't use that ");
        }
        if (Commando.equalsIgnoreCase("/pl") && !Speler.isOp()) {
            event.setCancelled(true);

            Speler.sendMessage(ChatColor.AQUA + "[ThemeparkLite] " + ChatColor.RED + " Sorry you can't use that ");
        }
        if (Commando.equalsIgnoreCase("/warplist") && !Speler.isOp()) {
            event.setCancelled(true);

            Speler.sendMessage(ChatColor.AQUA + "[ThemeparkLite] " + ChatColor.RED + " Sorry you can't use that ");
        }
        if (Commando.equalsIgnoreCase("/kill") && !Speler.isOp()) {
            event.setCancelled(true);

            Speler.sendMessage(ChatColor.AQUA + "[ThemeparkLite] " + ChatColor.RED + " Pleas keep it fair! ");
        }
        // Non-operators get the same console-only message here and for /version below.
        if (Commando.equalsIgnoreCase("/op") && !Speler.isOp()) {
            event.setCancelled(true);

            Speler.sendMessage(ChatColor.AQUA + "[ThemeparkLite] " + ChatColor.RED + " You can only use this command in the console ");
        }
        if (Commando.equalsIgnoreCase("/version") && !Speler.isOp()) {
            event.setCancelled(true);

            Speler.sendMessage(ChatColor.AQUA + "[ThemeparkLite] " + ChatColor.RED + " You can only use this command in the console ");
        }
        if (Commando.equalsIgnoreCase("/train") && !Speler.isOp()) {
            event.setCancelled(true);

            Speler.sendMessage(ChatColor.AQUA + "[ThemeparkLite] " + ChatColor.RED + " Sorry you can't use that ");
        }
        if (Commando.equalsIgnoreCase("/traincarts") && !Speler.isOp()) {
            event.setCancelled(true);

            Speler.sendMessage(ChatColor.AQUA + "[ThemeparkLite] " + ChatColor.RED + " Sorry you can't use that ");
        }
        // Plain /help is blocked for non-operators and points them to the plugin's own help
        // command instead.
        if (Commando.equalsIgnoreCase("/help") && !Speler.isOp()) {
            event.setCancelled(true);

            Speler.sendMessage(ChatColor.AQUA + "[ThemeparkLite] " + ChatColor.RED + " Pleas use /themepark-help ");
        }

        }


}
