package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.*;

// Server stand-in.
public interface ItemMeta {

    void setDisplayName(String name);

    void setLore(List<String> lore);

    void setUnbreakable(boolean unbreakable);

    boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);
}
