package org.bukkit.craftbukkit.v1_14_R1.inventory;

import java.util.*;

import org.bukkit.enchantments.*;
import org.bukkit.inventory.meta.*;

// Server stand-in: every item's meta, damageable or not, as the values set on it.
public class CraftMetaItem extends LinkedHashMap<String, Object> implements ItemMeta, Damageable {

    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public void setDisplayName(String name) {
        put("name", name);
    }

    public void setLore(List<String> lore) {
        put("lore", lore);
    }

    public void setUnbreakable(boolean unbreakable) {
        put("unbreakable", unbreakable);
    }

    // The stand-in knows no maximum levels: every level is kept.
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        enchantments.put(enchantment, level);
        put("enchantments", enchantments);
        return true;
    }

    public void setDamage(int damage) {
        put("damage", damage);
    }
}
