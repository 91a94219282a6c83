package mc.iaiao.myitems;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /givemyitem <item> [player]: gives one stack of a loaded item to the named player, or to the
 * sender.
 */
public class GiveMyItem implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // With no item named, false shows the usage from plugin.yml.
        if (args.length == 0) {
            return false;
        }

        // Looked up now: the executor is attached before the items load.
        MyItem item = MyItems.getItem(args[0]);

        if (item == null) {
            sender.sendMessage("§cNo item named " + args[0] + " is loaded.");
            return true;
        }

        Player player;

        if (args.length > 1) {
            player = Bukkit.getPlayerExact(args[1]);

            if (player == null) {
                sender.sendMessage("§cPlayer " + args[1] + " is not online.");
                return true;
            }
        } else if (sender instanceof Player) {
            player = (Player) sender;
        } else {
            sender.sendMessage("§cName a player: /" + label + " <item> <player>");
            return true;
        }

        player.getInventory().addItem(item.getItem());
        sender.sendMessage("Gave " + item.getName() + " to " + player.getName() + ".");
        return true;
    }
}
