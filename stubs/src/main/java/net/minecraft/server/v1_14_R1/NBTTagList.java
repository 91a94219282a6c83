package net.minecraft.server.v1_14_R1;

import java.util.*;

// Server stand-in.
public class NBTTagList extends ArrayList<NBTBase> implements NBTBase {
}
