package org.bukkit.craftbukkit.v1_14_R1.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.*;

// Server stand-in: a player that is its own inventory; the first stack is in the main hand.
public class CraftPlayer extends CraftEntity implements Player, PlayerInventory {

    public final List<ItemStack> items = new ArrayList<>();

    public CraftPlayer(String name) {
        super(name, EntityType.PLAYER);
    }

    public PlayerInventory getInventory() {
        return this;
    }

    public ItemStack getItemInMainHand() {
        return items.isEmpty() ? new ItemStack(Material.AIR, 0) : items.get(0);
    }

    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        items.addAll(Arrays.asList(stacks));
        return new HashMap<>();
    }
}
