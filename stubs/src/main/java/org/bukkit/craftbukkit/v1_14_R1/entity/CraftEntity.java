package org.bukkit.craftbukkit.v1_14_R1.entity;

import org.bukkit.command.*;
import org.bukkit.entity.*;

// Server stand-in: an entity, or the console, that prints the messages sent to it.
public class CraftEntity implements Entity, ConsoleCommandSender {

    private final String name;
    private final EntityType type;

    public CraftEntity(String name, EntityType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public EntityType getType() {
        return type;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }
}
