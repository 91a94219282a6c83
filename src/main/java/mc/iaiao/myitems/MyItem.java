package mc.iaiao.myitems;

import net.minecraft.server.v1_14_R1.NBTBase;
import net.minecraft.server.v1_14_R1.NBTTagCompound;

import org.bukkit.craftbukkit.v1_14_R1.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

/**
 * An item of the config. Its NMS copy carries the tags; the listeners find the item's scripts by
 * its "myitemname" tag.
 */
public class MyItem {

    private final String name;
    private final net.minecraft.server.v1_14_R1.ItemStack item;

    public MyItem(String name, ItemStack item) {
        this.name = name;
        this.item = CraftItemStack.asNMSCopy(item);

        // The copy's tag also holds the meta, so it is added to, not replaced.
        NBTTagCompound tag = this.item.hasTag() ? this.item.getTag() : new NBTTagCompound();
        tag.setString("myitemname", name);
        this.item.setTag(tag);
    }

    public String getName() {
        return name;
    }

    public void setNBT(String key, NBTBase value) {
        item.getTag().set(key, value);
    }

    /**
     * A new stack to hand to a player, with every tag set.
     */
    public ItemStack getItem() {
        return CraftItemStack.asBukkitCopy(item);
    }
}
