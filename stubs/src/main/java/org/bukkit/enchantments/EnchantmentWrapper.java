package org.bukkit.enchantments;

// Server stand-in.
public class EnchantmentWrapper extends Enchantment {

    /**
     * The name goes up as a plain string, whereas Bukkit wraps it in a minecraft NamespacedKey
     * first.
     */
    public EnchantmentWrapper(String name) {
        super(name);
    }
}
