package org.bukkit.configuration.file;

import java.util.*;

import org.bukkit.configuration.*;

// Server stand-in: the maps SnakeYAML read, keys in file order; it serves as every section too.
@SuppressWarnings("unchecked")
public class FileConfiguration implements ConfigurationSection {

    private final Map<String, Object> map;

    public FileConfiguration(Map<String, Object> map) {
        this.map = map;
    }

    // A dotted path walks down nested sections; null where a step is missing.
    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        }
        return value;
    }

    // Top-level keys only: the plug-in never asks for deep ones.
    public Set<String> getKeys(boolean deep) {
        return new LinkedHashSet<>(map.keySet());
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        return contains(path) ? get(path).toString() : null;
    }

    public int getInt(String path) {
        return (int) getDouble(path);
    }

    public double getDouble(String path) {
        return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public List<String> getStringList(String path) {
        return get(path) instanceof List ? (List<String>) get(path) : new ArrayList<>();
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map ? new FileConfiguration((Map<String, Object>) get(path)) : null;
    }
}
