package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_14_R1.*;
import org.bukkit.entity.*;

// Server stand-in: answers from the host in CraftServer.
public final class Bukkit {

    public static ConsoleCommandSender getConsoleSender() {
        return CraftServer.console;
    }

    public static Player getPlayerExact(String name) {
        return CraftServer.players.get(name);
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = CraftServer.commands.get(words[0]);
        if (command == null) {
            // No vanilla commands here: show who was to run what, trailing spaces included.
            System.out.println(sender.getName() + " runs \"" + commandLine + "\"");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
