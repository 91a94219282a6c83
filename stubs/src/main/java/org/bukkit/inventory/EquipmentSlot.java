package org.bukkit.inventory;

// Server stand-in.
public enum EquipmentSlot {
    HAND, OFF_HAND
}
