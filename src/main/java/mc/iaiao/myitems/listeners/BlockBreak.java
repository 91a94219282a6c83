/*
 * Runs the block-break scripts of the configured item that the breaking player holds in the main
 * hand. The held stack is copied to its server-side form to read its myitemname tag, the name is
 * checked against MyItems, and each line of that item's events.blockbreak list is run as a
 * command.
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
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener {

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e) {
        ItemStack item = CraftItemStack.asNMSCopy(e.getPlayer().getInventory().getItemInMainHand());

        if (!item.hasTag() || !item.getTag().hasKey("myitemname")) {
            return;
        }

        String name = item.getTag().getString("myitemname");

        if (!MyItems.getNames().contains(name)) {
            return;
        }

        // getItemConfig is never null here, because onEnable stores a section for every name it
        // adds to getNames.
        ConfigurationSection events = MyItems.getItemConfig(name).getConfigurationSection("events");

        if (events == null || !events.contains("blockbreak")) {
            return;
        }

        for (String script : events.getStringList("blockbreak")) {
            String[] words = script.split(" ");

            // Only COMMAND is acted on; a line with any other first word is skipped.
            switch (words[0].toUpperCase()) {
                case "COMMAND":
                    CommandSender sender = e.getPlayer();

                    if (words[1].equalsIgnoreCase("CONSOLE")) {
                        sender = Bukkit.getConsoleSender();
                    }

                    StringBuilder cmd = new StringBuilder();

                    // Words from the third on are rejoined with single spaces: "command console
                    // say hi <player>" sends "say hi Steve " as the console.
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
