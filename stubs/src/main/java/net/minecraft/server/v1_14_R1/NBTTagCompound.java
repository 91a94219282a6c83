/*
 * Prints as a Java map, not the SNBT text the server's compound prints.
 */
package net.minecraft.server.v1_14_R1;

import java.util.*;

// Server stand-in: strings and ints are kept as they are, beside tags.
public class NBTTagCompound extends LinkedHashMap<String, Object> implements NBTBase {

    public NBTBase set(String key, NBTBase value) {
        return (NBTBase) put(key, value);
    }

    public void setString(String key, String value) {
        put(key, value);
    }

    public void setInt(String key, int value) {
        put(key, value);
    }

    public void setDouble(String key, double value) {
        put(key, value);
    }

    public boolean hasKey(String key) {
        return containsKey(key);
    }

    public String getString(String key) {
        return get(key) instanceof String ? (String) get(key) : "";
    }
}
