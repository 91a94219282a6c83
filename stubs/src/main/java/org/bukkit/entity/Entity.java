package org.bukkit.entity;

import org.bukkit.command.*;

// Server stand-in.
public interface Entity extends CommandSender {

    EntityType getType();
}
