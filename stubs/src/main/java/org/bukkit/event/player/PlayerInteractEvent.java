package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.inventory.*;

// Server stand-in.
public class PlayerInteractEvent {

    private final Player player;
    private final EquipmentSlot hand;

    /**
     * Bukkit's constructor also needs action, item and block.
     */
    public PlayerInteractEvent(Player player, EquipmentSlot hand) {
        this.player = player;
        this.hand = hand;
    }

    public Player getPlayer() {
        return player;
    }

    public EquipmentSlot getHand() {
        return hand;
    }
}
