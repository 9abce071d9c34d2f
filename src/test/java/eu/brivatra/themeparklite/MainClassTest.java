/*
 * Drives the plugin that plugin.yml names through the stub server and checks what it prints to
 * standard output. Most tests send a player's chat line or fire a block event, then inspect the
 * captured text. System.out is redirected once, into one shared buffer, before the plugin loads;
 * helpers and tests reset that buffer so each check sees only its own output. The enable banner is
 * saved at load time for later checking. The three players differ only in permissions: none,
 * themepark.free and op.
 */
package eu.brivatra.themeparklite;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MainClassTest {

    static final String UNKNOWN = "I am sorry, i don't know this command.";
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static final Player alex = new Player("Alex", List.of());
    static final Player staff = new Player("Sam", List.of("themepark.free"));
    static final Player op = new Player("Olga", List.of("op"));
    static JavaPlugin plugin;
    static String enabled;

    @BeforeAll
    static void load() throws Exception {
        // This must come before load, or the banner printed by onEnable would go to the real
        // console.
        System.setOut(new PrintStream(out, true));
        plugin = Bukkit.getPluginManager().load();
        // The banner is kept here because later tests reset the shared buffer.
        enabled = out.toString();
    }

    static String chat(Player player, String line) {
        // Clearing first makes the result this line's output alone: Player.chat echoes the line,
        // then the preprocess event and the plugin's replies follow.
        out.reset();
        player.chat(line);
        return out.toString();
    }

    /**
     * Every registered handler whose parameter type fits the event runs; the return tells whether
     * any of them cancelled it.
     */
    static boolean cancelled(Event event) {
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    void enablePrintsBanner() {
        assertTrue(enabled.startsWith("[ThemeparkLite] System online!"));
        assertTrue(enabled.contains("You are running version 1.3 Lite"));
    }

    @Test
    void unknownCommandGetsPluginReply() {
        // This passes only if the plugin replaced SpigotConfig's unknownCommandMessage, because
        // dispatch sends that field for any name missing from plugin.yml.
        assertTrue(chat(alex, "/nope").endsWith("Alex < [ThemeparkLite] " + UNKNOWN + "\n"));
    }

    @Test
    void welcomeGreetsGivesBreadAndSpawns() {
        String said = chat(alex, "/welcome");
        assertTrue(said.contains("Alex < Hallo, Alex!\ninventory + ItemStack[type=BREAD, amount=2]\n"));
        assertTrue(said.contains("We wish you a nice day at our park"));
        // /spawn is not one of plugin.yml's commands here, so its echo is followed by the plugin's
        // unknown-command reply.
        assertTrue(said.endsWith("Alex issued server command: /spawn \nAlex < [ThemeparkLite] " + UNKNOWN + "\n"));
    }

    @Test
    void infoShowsAuthorAndVersion() {
        assertTrue(chat(alex, "/themepark-info").contains("Alex < Author: ParkMaker\nAlex < Version: 1.3\n"));
    }

    @Test
    void radioPlaysStreamThroughOpenAudio() {
        // /oa is unknown to the stub too, so its reply comes before the plugin's own confirmation.
        assertTrue(chat(alex, "/radio-mnm").contains("Alex issued server command: /oa play @a http://mp3.streampower.be/mnm-high.mp3 \n"
                + "Alex < [ThemeparkLite] " + UNKNOWN + "\nAlex < [ThemeparkLite] Je luister nu naar MNM via openaudiomc\n"));
    }

    @Test
    void helpShowsCommands() {
        String said = chat(alex, "/themepark-help");
        assertTrue(said.contains("Alex < /welcome - Just a global Hallo message"));
        assertFalse(said.contains("Only staff"));
    }

    @Test
    void breakIsCancelledForPlayer() {
        assertTrue(cancelled(new BlockBreakEvent(alex)));
    }

    @Test
    void placeIsCancelledForPlayer() {
        out.reset();
        assertTrue(cancelled(new BlockPlaceEvent(alex)));
        // The second message is a single space once colour codes are stripped.
        assertEquals("Alex < [ThemeparkLite] You can't build on our server.\nAlex <  \n", out.toString());
    }

    @Test
    void staffMayBuildAndSeesStaffHelp() {
        assertFalse(cancelled(new BlockBreakEvent(staff)) || cancelled(new BlockPlaceEvent(staff)));
        assertTrue(chat(staff, "/themepark-help").contains("Sam < Only staff can view this help: \nSam < /chat"));
    }

    @Test
    void filterStopsCommandOfPlayer() {
        // The second line shows the filter also catches upper case and a command with arguments.
        assertTrue(chat(alex, "/fly").endsWith("Alex < [ThemeparkLite]  Sorry you can't use that \n"));
        assertTrue(chat(alex, "/FLY now").endsWith("Alex < [ThemeparkLite]  Sorry you can't use that \n"));
    }

    @Test
    void filterPassesOpsAndOtherLines() {
        // /flyspeed starts with "fly" yet passes, and Olga passes because the stub Player treats
        // "op" as holding every permission.
        assertTrue(chat(alex, "/flyspeed 2").endsWith(UNKNOWN + "\n"));
        assertTrue(chat(op, "/fly").endsWith(UNKNOWN + "\n"));
    }

    @Test
    void consoleSenderGetsNothing() {
        // A console sender skips the preprocess event, and fail ends the test if the plugin sends
        // the console any message.
        Bukkit.getPluginManager().dispatch(message -> fail(message), "/welcome");
    }

    @Test
    void disablePrintsGoodbye() {
        out.reset();
        plugin.onDisable();
        assertEquals("[ThemeparkLite] System offline!\n[ThemeparkLite] Thank you for using this plugins!\n", out.toString());
    }
}
