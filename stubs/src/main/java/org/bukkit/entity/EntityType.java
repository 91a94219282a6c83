package org.bukkit.entity;

// Server stand-in: the types the README's run and the tests use.
public enum EntityType {
    PLAYER, ZOMBIE
}
