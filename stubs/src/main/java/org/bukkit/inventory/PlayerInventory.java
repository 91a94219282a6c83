package org.bukkit.inventory;

import java.util.*;

// Server stand-in.
public interface PlayerInventory {

    ItemStack getItemInMainHand();

    /**
     * Bukkit declares addItem on Inventory, which PlayerInventory extends, and here it is declared
     * directly.
     */
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
