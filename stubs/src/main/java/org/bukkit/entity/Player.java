package org.bukkit.entity;

import org.bukkit.inventory.*;

// Server stand-in.
public interface Player extends Entity {

    /**
     * Bukkit's Player gets getInventory through HumanEntity, whereas here Player extends Entity
     * directly.
     */
    PlayerInventory getInventory();
}
