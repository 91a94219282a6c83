/*
 * Runs the damageentity scripts of the configured item that an attacking player holds in the main
 * hand. Damage from a non-player entity is ignored. The held stack is copied to its server-side
 * form to read its myitemname tag, the name is checked against MyItems, and each line of the
 * item's events.damageentity list becomes a command. Both the player name and the hit entity's
 * type can be filled into the command.
 */
package mc.iaiao.myitems.listeners;

import mc.iaiao.myitems.MyItems;

import net.minecraft.server.v1_14_R1.ItemStack;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityDamage implements Listener {

    @EventHandler
    public void onEntityDamage(EntityDamageByEntityEvent e) {
        // Only player damagers are handled, so the later cast of the damager to a Player
        // holds.
        if (!(e.getDamager() instanceof Player)) {
            return;
        }
        ItemStack item = CraftItemStack.asNMSCopy(((Player) e.getDamager()).getInventory().getItemInMainHand());

        if (!item.hasTag() || !item.getTag().hasKey("myitemname")) {
            return;
        }

        String name = item.getTag().getString("myitemname");

        if (!MyItems.getNames().contains(name)) {
            return;
        }

        // The name check above guarantees a stored section, because onEnable adds both in the same
        // step.
        ConfigurationSection events = MyItems.getItemConfig(name).getConfigurationSection("events");

        if (events == null || !events.contains("damageentity")) {
            return;
        }

        for (String script : events.getStringList("damageentity")) {
            String[] words = script.split(" ");

            // Only COMMAND lines run; any other first word is skipped.
            switch (words[0].toUpperCase()) {
                case "COMMAND":
                    // Without CONSOLE as the second word, the command runs as the attacking
                    // player.
                    CommandSender sender = e.getDamager();

                    if (words[1].equalsIgnoreCase("CONSOLE")) {
                        sender = Bukkit.getConsoleSender();
                    }

                    StringBuilder cmd = new StringBuilder();

                    for (int i = 2; i < words.length; i++) {
                        cmd.append(words[i]).append(' ');
                    }

                    // Colors are converted before the placeholders are filled, so names go in
                    // unchanged; <entity-type> becomes the enum name of the hit entity, such as
                    // ZOMBIE.
                    String command = cmd.toString().replace('&', '§').replace("<player>", e.getDamager().getName()).replace("<entity-type>", e.getEntity().getType().toString());
                    Bukkit.dispatchCommand(sender, command);
                    break;
            }
        }


    }
}
