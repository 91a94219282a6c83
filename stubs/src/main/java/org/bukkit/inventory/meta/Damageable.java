package org.bukkit.inventory.meta;

// Server stand-in.
public interface Damageable extends ItemMeta {

    void setDamage(int damage);
}
