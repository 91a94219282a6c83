package org.bukkit.command;

// Server stand-in.
public abstract class Command {
}
