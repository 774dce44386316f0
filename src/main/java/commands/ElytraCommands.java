/*
 * Runs the /elytra command for players, switching on the first argument. "toggle" flips the
 * player's display name in toggledList, which FlyingListeners.onGliding reads when a glide starts.
 * "tool" gives or takes back a named, enchanted feather. "trail" stores an uppercased particle
 * name in FlyingListeners.flyParticles under the display name. Each subcommand needs its own
 * elytra.<name> permission, and a known subcommand without it gets a denial message; console
 * senders are refused, and no arguments or any other first argument get plugin.m.sendHelp.
 */
package commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.vellavan.elytraparticles.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ElytraCommands implements CommandExecutor {
    Main plugin;

    /**
     * Display names of players with effects on. A name is added only when absent, so this command
     * keeps at most one entry per name; a player whose display name changes no longer matches
     * their entry.
     */
    public List<String> toggledList = new ArrayList<>();


    public ElytraCommands(Main instance) {
        this.plugin = instance;

    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "You must be a player to use this command!");
            // Returning false makes Bukkit show the command's usage text from plugin.yml.
            return false;
        }

        Player player = (Player) sender;

        if (args.length != 0) {
            if (args[0].equalsIgnoreCase("toggle") && player.hasPermission("elytra.toggle")) {
                // Present means on, so the name is removed; otherwise it is added, and each call
                // flips the state.
                if (toggledList.contains(player.getDisplayName())) {
                    toggledList.remove(player.getDisplayName());
                    plugin.m.sendMessage(player, ChatColor.AQUA + "Elytra effects toggled off.");
                    return true;
                }
                toggledList.add(player.getDisplayName());
                plugin.m.sendMessage(player, ChatColor.AQUA + "Elytra effects toggled on.");
                return true;
            }

            if (args[0].equalsIgnoreCase("tool") && player.hasPermission("elytra.tool")) {
                // The stack is rebuilt on each call and matched by equality in contains and remove
                // below, so name, lore, enchantment and amount must stay exactly as addItem gave
                // them, or a second call adds another feather instead of taking it back.
                ItemStack velocityTool = new ItemStack(Material.FEATHER);
                ItemMeta meta = velocityTool.getItemMeta();
                meta.setDisplayName(ChatColor.AQUA + "" + ChatColor.BOLD + "Velocity tool");
                meta.setLore(Arrays.asList(ChatColor.GOLD + "Click me to feel the breeze!"));
                meta.addEnchant(Enchantment.PROTECTION_FALL, 1, false);
                velocityTool.setItemMeta(meta);

                if (player.getInventory().contains(velocityTool)) {
                    player.getInventory().remove(velocityTool);
                    plugin.m.sendMessage(player, ChatColor.AQUA + "Velocity tool disabled.");
                    return true;
                }

                player.getInventory().addItem(velocityTool);
                plugin.m.sendMessage(player, ChatColor.AQUA + "Velocity tool enabled.");
                return true;
            }


            if (args[0].equalsIgnoreCase("trail") && player.hasPermission("elytra.trail")) {
                // Only exactly two arguments set a trail; "/elytra trail" alone, or with extra
                // words, falls through to plugin.m.sendParticles.
                if (args.length == 2) {
                    if (!plugin.m.doExist(args[1])) {
                        plugin.m.sendMessage(player, ChatColor.AQUA + "¯\\_(ツ)_/¯ " + ChatColor.DARK_AQUA + "Incorrect trail name!" + ChatColor.AQUA + " ¯\\_(ツ)_/¯ ");
                        plugin.m.sendMessage(player, "Please check the list " + ChatColor.AQUA + "/elytra trail");
                        return true;
                    }

                    if (plugin.m.doExist(args[1])) {
                        if (plugin.flightListener.flyParticles.containsKey(player.getDisplayName())) {
                            plugin.flightListener.flyParticles.remove(player.getDisplayName());
                        }

                        // Uppercased because FlyingListeners.onMove passes it to Particle.valueOf,
                        // whose constant names are uppercase: "flame" is stored as "FLAME".
                        String newName = args[1].toUpperCase();

                        plugin.flightListener.flyParticles.put(player.getDisplayName(), newName);
                        plugin.m.sendMessage(player, "You changed your trail to " + newName + "!");
                        return true;
                    }


                }


                plugin.m.sendParticles(player);
                return true;
            } else if ((args[0].equalsIgnoreCase("toggle") && !player.hasPermission("elytra.toggle")) || (args[0].equalsIgnoreCase("tool") && !player.hasPermission("elytra.tool")) || (args[0].equalsIgnoreCase("trail") && !player.hasPermission("elytra.trail"))) {
                plugin.m.sendMessage(player, ChatColor.AQUA + "¯\\_(ツ)_/¯ ");
                plugin.m.sendMessage(player, ChatColor.RED + "Wanna fly? Better acquire a permission bro!");
                return true;
            } else if (!args[0].equalsIgnoreCase("toggle") || !args[0].equalsIgnoreCase("tool") || !args[0].equalsIgnoreCase("trail")) {
                plugin.m.sendHelp(player);
                return true;
            }

            return false;
        }

        plugin.m.sendHelp(player);
        return true;
    }
}
