package net.minecraft.server.v1_14_R1;

// Server stand-in: the Bukkit stack stands for the id, count and meta kept in the real tag.
public final class ItemStack {

    public final org.bukkit.inventory.ItemStack bukkit;
    private NBTTagCompound tag;

    public ItemStack(org.bukkit.inventory.ItemStack bukkit, NBTTagCompound tag) {
        this.bukkit = bukkit;
        this.tag = tag == null ? null : (NBTTagCompound) tag.clone();
    }

    public boolean hasTag() {
        return tag != null;
    }

    public NBTTagCompound getTag() {
        return tag;
    }

    public void setTag(NBTTagCompound tag) {
        this.tag = tag;
    }
}
