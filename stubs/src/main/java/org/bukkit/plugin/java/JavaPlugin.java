package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.craftbukkit.v1_14_R1.*;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.*;

// Server stand-in: the data folder is plugins/<name>/ in the working directory.
public abstract class JavaPlugin implements Plugin {

    private final File configFile = new File("plugins/" + CraftServer.description.get("name"), "config.yml");
    private FileConfiguration config;

    public void onEnable() {
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            // A missing file throws here; Bukkit gives an empty config holding the jar's defaults.
            try (InputStream in = new FileInputStream(configFile)) {
                config = new FileConfiguration(new Yaml().load(in));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    // Copies the jar's config.yml, never over one already there.
    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public PluginCommand getCommand(String name) {
        return CraftServer.commands.get(name);
    }

    public Server getServer() {
        return CraftServer.server;
    }
}
