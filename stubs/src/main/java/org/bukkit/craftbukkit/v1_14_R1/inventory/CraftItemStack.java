package org.bukkit.craftbukkit.v1_14_R1.inventory;

import net.minecraft.server.v1_14_R1.NBTTagCompound;

import org.bukkit.inventory.ItemStack;

// Server stand-in: a Bukkit stack that keeps its NMS tag, both ways.
public class CraftItemStack extends ItemStack {

    private final NBTTagCompound tag;

    private CraftItemStack(net.minecraft.server.v1_14_R1.ItemStack item) {
        super(item.bukkit);
        tag = item.hasTag() ? (NBTTagCompound) item.getTag().clone() : null;
    }

    public static net.minecraft.server.v1_14_R1.ItemStack asNMSCopy(ItemStack original) {
        // A plain Bukkit stack gives no tag here, while the server writes its meta into the copy's
        // tag.
        NBTTagCompound tag = original instanceof CraftItemStack ? ((CraftItemStack) original).tag : null;
        return new net.minecraft.server.v1_14_R1.ItemStack(new ItemStack(original), tag);
    }

    public static ItemStack asBukkitCopy(net.minecraft.server.v1_14_R1.ItemStack original) {
        return new CraftItemStack(original);
    }

    public String toString() {
        return super.toString() + " tag=" + tag;
    }
}
