package org.bukkit.plugin;

import org.bukkit.event.*;

// Server stand-in.
public interface PluginManager {

    void registerEvents(Listener listener, Plugin plugin);
}
