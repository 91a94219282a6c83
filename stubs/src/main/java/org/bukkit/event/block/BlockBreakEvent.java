package org.bukkit.event.block;

import org.bukkit.entity.*;

// Server stand-in.
public class BlockBreakEvent {

    private final Player player;

    /**
     * Only the player is taken here, whereas Bukkit's constructor also takes the broken block.
     */
    public BlockBreakEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
