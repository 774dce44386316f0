/*
 * Runs the plug-in end to end. Each test builds a Server over a temporary plugins folder and
 * enables the plug-in named in plugin.yml. It then drives the plug-in with commands through run
 * and with glide, move and click events through fire and fly. Results are read from the messages
 * the player received, the entries the World recorded in shown, and the player's velocity and
 * inventory. Every test calls start first, because server stays null until then. JUnit builds a
 * new instance for each test, so each test gets a fresh player and world.
 */
package me.vellavan.elytraparticles;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

// Drives the plug-in as the Bukkit stand-in in stubs/ loads it from plugin.yml.
class ElytraParticlesTest {
    /**
     * JUnit gives each test an empty directory, so config.yml is absent unless a test writes it
     * before start.
     */
    @TempDir
    File plugins;
    Server server;
    /**
     * The ground height is 64: blocks below y 64 are stone and blocks from y 64 up are air.
     */
    World world = new World(64);
    /**
     * Holds all three subcommand permissions; the permission test swaps in a player who has none.
     */
    Player player = new Player("Steve", new Location(world, 0, 64, 0, 0, 0), "elytra.toggle", "elytra.tool", "elytra.trail");

    void start() throws Exception {
        server = new Server(plugins);
        server.enablePlugin();
    }

    void fire(Object event) {
        server.getPluginManager().callEvent(event);
    }

    // Glides, moves to each height and lands.
    void fly(double... heights) {
        fire(new EntityToggleGlideEvent(player, true));
        // With no heights, the player only takes off and lands; the toggle test expects the
        // take-off message but no landing message from this.
        for (double y : heights) {
            player.teleport(new Location(world, 0, y, 0, 0, 0));
            fire(new PlayerMoveEvent(player));
        }
        fire(new EntityToggleGlideEvent(player, false));
    }

    // Runs the command lines as the player and hands back all that the player received.
    String run(String... commandLines) {
        for (String commandLine : commandLines)
            server.dispatchCommand(player, commandLine);
        // Clearing after reading makes each call return only what arrived since the last call,
        // including messages caused by fired events; run() with no lines just collects those.
        String received = String.join("\n", player.messages);
        player.messages.clear();
        return received;
    }

    @Test
    void enableWritesEveryDefaultKeyAndHelpAnswersNoOrAnUnknownArgument() throws Exception {
        start();
        // Compared as parsed YAML rather than text, so key order and quoting in the written file
        // do not matter.
        Object defaults = new Yaml().load(Main.class.getResourceAsStream("/config.yml"));
        assertEquals(defaults, new Yaml().load(Files.readString(plugins.toPath().resolve("ElytraParticles/config.yml"))));
        String help = run("elytra");
        assertTrue(help.contains("/elytra toggle") && help.contains("/elytra tool") && help.contains("/elytra trail"), help);
        // An unknown subcommand must give exactly the help that a bare /elytra gives.
        assertEquals(help, run("elytra fly"));
    }

    @Test
    void toggleSwitchesTheTakeOffMessageOnThenOff() throws Exception {
        start();
        assertEquals("§bElytra effects toggled on.", run("elytra toggle"));
        fly();
        // The take-off message from the flight above is still queued, so it comes before the
        // toggle reply.
        assertEquals("§bYou are flying!\n§bElytra effects toggled off.", run("elytra toggle"));
        fly(70);
        assertEquals("", run());
    }

    @Test
    void trailNeedsAirTwoBelowAndNoFlyingAndLandingNeedsSuchAMove() throws Exception {
        start();
        run("elytra toggle");
        // At y 65 the block two below is at y 63, which is stone under ground 64, so no trail
        // appears and, with no such move, no landing message follows.
        fly(65);
        // While isFlying is true, the test expects no trail even at y 70, where the block two
        // below (y 68) is air.
        player.setFlying(true);
        fly(70);
        assertEquals(List.of(), world.shown);
        assertEquals("§bYou are flying!\n§bYou are flying!", run());
        player.setFlying(false);
        fly(70);
        // One qualifying move at y 70 gives 10 FLAME, then 20 CLOUD and the anvil sound at the
        // same spot; the last test changes the landing settings and sees the last two change.
        assertEquals(List.of("10 FLAME at 0.0 70.0 0.0", "20 CLOUD at 0.0 70.0 0.0", "sound BLOCK_ANVIL_LAND at 0.0 70.0 0.0"), world.shown);
        assertEquals("§bYou are flying!\n§6You landed safely.", run());
    }

    @Test
    void trailIsListedSetInAnyCaseAndUsedWhileGlidingButAnUnknownNameIsRefused() throws Exception {
        start();
        String list = "§3Trails: §b[FLAME, CLOUD, HEART, CRIT, PORTAL, END_ROD, LAVA]";
        // With two or more words after "trail", the list is shown again instead of a trail being
        // set.
        assertEquals(list + "\n" + list, run("elytra trail", "elytra trail a b"));
        String refusal = run("elytra trail nope");
        assertTrue(refusal.contains("Incorrect trail name!") && refusal.endsWith("Please check the list §b/elytra trail"), refusal);
        // Matching ignores case, but the reply names the constant in upper case.
        assertEquals("You changed your trail to HEART!", run("elytra trail hEart"));
        run("elytra toggle");
        fly(70);
        // The chosen trail replaces FLAME as the 10-particle trail.
        assertEquals("10 HEART at 0.0 70.0 0.0", world.shown.get(0));
    }

    @Test
    void toolIsGivenPushesAlongTheLookStaysInTheInventoryAndIsTaken() throws Exception {
        start();
        ItemStack feather = new ItemStack(Material.FEATHER);
        // A plain feather and an empty hand (a null item) must both leave the velocity at zero;
        // only the named tool counts.
        fire(new PlayerInteractEvent(player, feather));
        fire(new PlayerInteractEvent(player, null));
        assertEquals("0.0,0.0,0.0", player.getVelocity().toString());
        assertEquals("§bVelocity tool enabled.", run("elytra tool"));
        ItemStack tool = player.getInventory().getItemInMainHand();
        fire(new PlayerInteractEvent(player, tool));
        // With yaw 0 and pitch 0 the direction is (-sin 0·cos 0, -sin 0, cos 0·cos 0) = (-0.0,
        // -0.0, 1.0); doubling it keeps the signs of the zeros.
        assertEquals("-0.0,-0.0,2.0", player.getVelocity().toString());
        InventoryClickEvent onTool = new InventoryClickEvent(tool), onFeather = new InventoryClickEvent(feather);
        fire(onTool);
        fire(onFeather);
        // A click on the tool inside an inventory is cancelled, so the tool stays where it is; a
        // click on a plain feather is not.
        assertTrue(onTool.isCancelled());
        assertFalse(onFeather.isCancelled());
        assertEquals("§bVelocity tool disabled.", run("elytra tool"));
        // Running the command a second time removes the tool and leaves the first slot empty.
        assertNull(player.getInventory().getItemInMainHand());
    }

    @Test
    void eachSubcommandIsRefusedWithoutItsPermission() throws Exception {
        start();
        // Alex has no permissions; run sends commands as whatever the field holds, so they now
        // come from him.
        player = new Player("Alex", new Location(world, 0, 64, 0, 0, 0));
        for (String line : new String[] {"elytra toggle", "elytra tool", "elytra trail flame"})
            assertTrue(run(line).endsWith("Wanna fly? Better acquire a permission bro!"), line);
        // A refused tool command must not hand out the item.
        assertNull(player.getInventory().getItemInMainHand());
    }

    @Test
    void consoleGetsThePlayerOnlyMessageAndTheUsage() throws Exception {
        start();
        List<String> console = new ArrayList<>();
        // console::add is a CommandSender that is not a Player; its messages are collected in the
        // list.
        server.dispatchCommand(console::add, "elytra toggle");
        // The second line is the usage from plugin.yml, with <command> replaced by the label, sent
        // because the executor returned false.
        assertEquals(List.of("§cYou must be a player to use this command!", "/elytra <toggle|tool|trail [name]>"), console);
    }

    @Test
    void editedSettingsAreUsedAndAMissingKeyFallsBackToTheJarDefault() throws Exception {
        Path config = plugins.toPath().resolve("ElytraParticles/config.yml");
        // The file is written before start, so enabling reads these values over the jar's
        // defaults.
        Files.createDirectories(config.getParent());
        Files.writeString(config, "Message for flying: '&aUp!'\nParticle for landing: HEART\n"
                + "Sound for landing: ENTITY_PLAYER_LEVELUP\nToggle message for landing: false\n");
        start();
        run("elytra toggle");
        fly(70);
        // "&a" becomes "§a" through the colour-code translation; with "Toggle message for landing"
        // set to false, the landing message does not arrive.
        assertEquals("§aUp!", run());
        // The file has no trail key, yet FLAME still shows as the trail, while landing now uses
        // HEART and the level-up sound.
        assertEquals(List.of("10 FLAME at 0.0 70.0 0.0", "20 HEART at 0.0 70.0 0.0", "sound ENTITY_PLAYER_LEVELUP at 0.0 70.0 0.0"), world.shown);
    }
}
