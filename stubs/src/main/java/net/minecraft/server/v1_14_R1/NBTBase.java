package net.minecraft.server.v1_14_R1;

// Server stand-in.
public interface NBTBase {
}
