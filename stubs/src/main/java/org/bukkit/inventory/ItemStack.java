package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_14_R1.inventory.*;
import org.bukkit.inventory.meta.*;

// Server stand-in.
public class ItemStack {

    private final Material type;
    private final int amount;
    private ItemMeta meta = new CraftMetaItem();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount);
        // The copy shares the meta object, while Bukkit's copy and getItemMeta clone it.
        meta = stack.meta;
    }

    public ItemMeta getItemMeta() {
        return meta;
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }

    public String toString() {
        return type + " x" + amount + " " + meta;
    }
}
