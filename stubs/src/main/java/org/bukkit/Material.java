package org.bukkit;

// Server stand-in: the materials the default config and the tests use.
public enum Material {
    AIR, DIAMOND_SWORD, DIAMOND_PICKAXE, TORCH
}
