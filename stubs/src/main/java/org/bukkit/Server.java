package org.bukkit;

import org.bukkit.plugin.*;

// Server stand-in.
public interface Server {

    /**
     * Only this method is declared here, while Bukkit's Server declares many more.
     */
    PluginManager getPluginManager();
}
