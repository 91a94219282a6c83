package org.bukkit.command;

// Server stand-in.
public interface CommandSender {

    String getName();

    /**
     * Bukkit's CommandSender also extends Permissible and declares more methods than these two.
     */
    void sendMessage(String message);
}
