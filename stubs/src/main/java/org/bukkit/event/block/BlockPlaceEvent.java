package org.bukkit.event.block;

import org.bukkit.entity.*;

// Server stand-in.
public class BlockPlaceEvent {

    private final Player player;

    /**
     * Only the player is taken here, whereas Bukkit's constructor also takes the blocks, item,
     * build flag and hand.
     */
    public BlockPlaceEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
