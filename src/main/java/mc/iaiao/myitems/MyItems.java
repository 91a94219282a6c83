/*
 * Builds one item stack per entry under the config's items section when the plugin enables, and
 * keeps it in static maps that the command and the four listeners read. Each entry's material,
 * amount, display name, lore, unbreakable flag, enchantments and damage go onto the item meta, and
 * an optional slots section becomes an AttributeModifiers NBT list. The names list, configs map
 * and items map are filled together in one loop, so a name in names always has its section in
 * configs and its item in items. Listeners are registered only after the loop, so every handler
 * sees the full maps.
 */
package mc.iaiao.myitems;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mc.iaiao.myitems.listeners.BlockBreak;
import mc.iaiao.myitems.listeners.BlockPlace;
import mc.iaiao.myitems.listeners.EntityDamage;
import mc.iaiao.myitems.listeners.Interact;

import net.minecraft.server.v1_14_R1.NBTTagCompound;
import net.minecraft.server.v1_14_R1.NBTTagList;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.enchantments.EnchantmentWrapper;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class MyItems extends JavaPlugin {

    /**
     * Item names in config key order; the listeners test membership here before they read configs.
     */
    private static List<String> names = new ArrayList<>();
    private static HashMap<String, MyItem> items = new HashMap<>();
    private static HashMap<String, ConfigurationSection> configs = new HashMap<>();

    public static ConfigurationSection getItemConfig(String name) {
        return configs.get(name);
    }

    public static HashMap<String, MyItem> getItems() {
        return items;
    }

    public static MyItem getItem(String name) {
        return items.get(name);
    }

    public static List<String> getNames() {
        return names;
    }

    @Override
    public void onEnable() {

        getCommand("givemyitem").setExecutor(new GiveMyItem());

        saveDefaultConfig();

        // Only top-level keys are read; with no items section, getConfigurationSection returns
        // null and the enable stops with an exception.
        for (String name : getConfig().getConfigurationSection("items").getKeys(false)) {

            // A name already loaded by an earlier onEnable on these static lists is skipped and
            // keeps its first definition.
            if (getNames().contains(name)) {
                continue;
            }

            names.add(name);
            ConfigurationSection props = getConfig().getConfigurationSection("items." + name);
            configs.put(name, props);

            // valueOf needs the exact enum constant name, such as DIAMOND_SWORD; any other text
            // throws and ends the enable.
            Material material = Material.valueOf(props.getString("material"));
            // A missing amount reads as 0.
            int amount = props.getInt("amount");

            ItemStack item = new ItemStack(material, amount);
            ItemMeta meta = item.getItemMeta();
            assert meta != null;

            if (props.contains("name")) {
                // Each '&' becomes the section sign, so &c in the config shows as a color code.
                meta.setDisplayName(props.getString("name").replace('&', '§'));
            }

            if (props.contains("lore")) {
                List<String> lore = new ArrayList<>();

                for (String line : props.getStringList("lore")) {
                    lore.add(line.replace('&', '§'));
                }

                meta.setLore(lore);
            }

            if (props.contains("unbreakable")) {
                meta.setUnbreakable(props.getBoolean("unbreakable"));
            }

            if (props.contains("enchantments")) {

                for (String enchantment : props.getConfigurationSection("enchantments").getKeys(false)) {
                    // Keys are vanilla enchantment names, so sharpness: 5 gives
                    // minecraft:sharpness at level 5; the final true lets the level pass the usual
                    // maximum.
                    meta.addEnchant(EnchantmentWrapper.getByKey(NamespacedKey.minecraft(enchantment)), props.getInt("enchantments." + enchantment), true);
                }
            }

            if (props.contains("damage")) {
                Damageable damageable = (Damageable) meta;
                damageable.setDamage(props.getInt("damage"));
                item.setItemMeta(damageable);
            } else {
                item.setItemMeta(meta);
            }

            MyItem myItem = new MyItem(name, item);

            // Only "slots" sets an AttributeModifiers tag: an empty one would drop the material's own
            // attack damage, speed or armor.
            NBTTagList modifiers = new NBTTagList();

            if (props.contains("slots")) {
                for (String slot : props.getConfigurationSection("slots").getKeys(false)) {
                    for (String modifierName : props.getConfigurationSection("slots." + slot).getKeys(false)) {
                        NBTTagCompound modifier = new NBTTagCompound();
                        modifier.setString("AttributeName", "generic." + modifierName);
                        modifier.setString("Name", modifierName);
                        // Config shape is slots.<slot>.<attribute>: amount, so
                        // slots.mainhand.attackDamage: 7 yields generic.attackDamage of 7 in the
                        // mainhand slot.
                        modifier.setDouble("Amount", props.getDouble("slots." + slot + "." + modifierName));
                        // One UUID per item, slot and attribute: equipping two must not clash.
                        modifier.setInt("UUIDLeast", modifierName.hashCode());
                        modifier.setInt("UUIDMost", (name + "." + slot).hashCode());
                        modifier.setString("Slot", slot);

                        modifiers.add(modifier);
                    }
                }
                myItem.setNBT("AttributeModifiers",modifiers);
            }

            items.put(name, myItem);

        }

        getServer().getPluginManager().registerEvents(new Interact(), this);
        getServer().getPluginManager().registerEvents(new BlockBreak(), this);
        getServer().getPluginManager().registerEvents(new BlockPlace(), this);
        getServer().getPluginManager().registerEvents(new EntityDamage(), this);

    }
}
