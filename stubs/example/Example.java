package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;

// Stand-in for the Minecraft server's part (stubs/): loads and enables the plug-in, puts one player
// (name and permissions from the arguments) on flat ground and plays each input line as the README says.
public class Example {
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        server.enablePlugin();
        PluginManager events = server.getPluginManager();
        World world = new World(64);
        Player player = new Player(args.length > 0 ? args[0] : "Steve", new Location(world, 0, 64, 0, 0, 0),
                Arrays.copyOfRange(args, Math.min(1, args.length), args.length));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            switch (words[0]) {
                case "console" -> server.dispatchCommand(message -> System.out.println("[console] " + message), line.substring(line.indexOf('/') + 1));
                case "glide", "land" -> events.callEvent(new EntityToggleGlideEvent(player, words[0].equals("glide")));
                case "move" -> {
                    player.teleport(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), 0, 0));
                    events.callEvent(new PlayerMoveEvent(player));
                }
                case "click" -> {
                    events.callEvent(new PlayerInteractEvent(player, player.getInventory().getItemInMainHand()));
                    System.out.println("velocity " + player.getVelocity());
                }
                case "inv" -> {
                    InventoryClickEvent click = new InventoryClickEvent(player.getInventory().getItemInMainHand());
                    events.callEvent(click);
                    System.out.println(click.isCancelled() ? "click cancelled" : "click allowed");
                }
                default -> server.dispatchCommand(player, line.replaceFirst("^/", ""));
            }
        }
    }
}
