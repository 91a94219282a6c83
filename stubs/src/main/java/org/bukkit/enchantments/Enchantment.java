package org.bukkit.enchantments;

import org.bukkit.*;

// Server stand-in: any key names an enchantment.
public abstract class Enchantment {

    private final String key;

    Enchantment(String key) {
        this.key = key;
    }

    /**
     * Bukkit gives null for an unknown key.
     */
    public static Enchantment getByKey(NamespacedKey key) {
        return new EnchantmentWrapper(key.getKey());
    }

    public String toString() {
        return key;
    }
}
