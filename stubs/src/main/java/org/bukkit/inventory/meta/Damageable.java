package org.bukkit.inventory.meta;

// Server stand-in.
public interface Damageable {

    void setDamage(int damage);
}
