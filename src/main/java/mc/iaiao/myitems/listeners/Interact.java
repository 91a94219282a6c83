/*
 * Runs the interact scripts of the configured item in the player's main hand when they click. The
 * held stack is copied to its server-side form to read its myitemname tag, the name is checked
 * against MyItems, and each line of the item's events.interact list runs as a command from the
 * player or the console.
 */
package mc.iaiao.myitems.listeners;

import mc.iaiao.myitems.MyItems;

import net.minecraft.server.v1_14_R1.ItemStack;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftItemStack;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class Interact implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {

        // Physical interactions have no hand
        if (e.getHand() != EquipmentSlot.HAND) {
            return;
        }
        ItemStack item = CraftItemStack.asNMSCopy(e.getPlayer().getInventory().getItemInMainHand());

        if (!item.hasTag() || !item.getTag().hasKey("myitemname")) {
            return;
        }

        String name = item.getTag().getString("myitemname");

        if (!MyItems.getNames().contains(name)) {
            return;
        }

        // Non-null because every name in getNames has a section saved beside it in onEnable.
        ConfigurationSection events = MyItems.getItemConfig(name).getConfigurationSection("events");

        if (events == null || !events.contains("interact")) {
            return;
        }

        for (String script : events.getStringList("interact")) {
            String[] words = script.split(" ");

            // Only COMMAND is handled; other first words are ignored.
            switch (words[0].toUpperCase()) {
                case "COMMAND":
                    CommandSender sender = e.getPlayer();

                    // CONSOLE in any case sends as the console; any other second word keeps the
                    // clicking player.
                    if (words[1].equalsIgnoreCase("CONSOLE")) {
                        sender = Bukkit.getConsoleSender();
                    }

                    StringBuilder cmd = new StringBuilder();

                    // The rest is rejoined with single spaces: "command player warp <player>"
                    // makes the player run "warp Steve ".
                    for (int i = 2; i < words.length; i++) {
                        cmd.append(words[i]).append(' ');
                    }

                    String command = cmd.toString().replace('&', '§').replace("<player>", e.getPlayer().getName());
                    Bukkit.dispatchCommand(sender, command);
                    break;
            }
        }


    }
}
