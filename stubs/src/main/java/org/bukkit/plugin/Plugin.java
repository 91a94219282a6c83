package org.bukkit.plugin;

// Server stand-in.
public interface Plugin {
}
