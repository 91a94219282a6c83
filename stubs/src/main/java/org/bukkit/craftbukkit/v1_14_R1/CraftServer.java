package org.bukkit.craftbukkit.v1_14_R1;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_14_R1.entity.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

// Server stand-in: the host. Loads the plug-in that plugin.yml names, then runs console lines.
public class CraftServer implements Server, PluginManager {

    public static final CraftServer server = new CraftServer();
    public static final CraftEntity console = new CraftEntity("CONSOLE", null);
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    public static final Map<String, CraftPlayer> players = new HashMap<>();
    public static Map<String, Object> description;
    private static final List<Object[]> handlers = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                console(line);
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
        }
    }

    // A fresh server in this process; loaded classes keep their statics, as on a reload.
    @SuppressWarnings("unchecked")
    public static void load() throws Exception {
        commands.clear();
        players.clear();
        handlers.clear();
        description = new Yaml().load(CraftServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
        Map<String, Map<String, String>> declared = (Map<String, Map<String, String>>) description.get("commands");
        for (String name : declared.keySet()) {
            commands.put(name, new PluginCommand(declared.get(name).get("usage")));
        }
        ((JavaPlugin) Class.forName((String) description.get("main")).newInstance()).onEnable();
    }

    // "<command line>" or "@<player> <action>", as the README says.
    public static void console(String line) throws Exception {
        if (!line.startsWith("@")) {
            Bukkit.dispatchCommand(console, line);
            return;
        }
        String[] words = line.substring(1).split(" ", 2);
        // Any name joins as a player on first use; Bukkit.getPlayerExact finds only those already
        // joined.
        CraftPlayer player = players.computeIfAbsent(words[0], CraftPlayer::new);
        String action = words.length > 1 ? words[1] : "";
        if (action.startsWith("/")) {
            Bukkit.dispatchCommand(player, action.substring(1));
        } else if (action.startsWith("interact")) {
            callEvent(new PlayerInteractEvent(player, action.endsWith("offhand") ? EquipmentSlot.OFF_HAND : EquipmentSlot.HAND));
        } else if (action.equals("break")) {
            callEvent(new BlockBreakEvent(player));
        } else if (action.equals("place")) {
            callEvent(new BlockPlaceEvent(player));
        } else if (action.startsWith("hit ")) {
            EntityType type = EntityType.valueOf(action.substring(4));
            callEvent(new EntityDamageByEntityEvent(player, new CraftEntity(type.name(), type)));
        } else if (action.equals("inventory")) {
            System.out.println(words[0] + " holds " + player.items);
        } else {
            System.out.println("Unknown action: " + action);
        }
    }

    /**
     * Handlers run in registration order whenever the event fits their first parameter type, while
     * Bukkit orders them by priority and honours ignoreCancelled.
     */
    public static void callEvent(Object event) throws Exception {
        for (Object[] handler : handlers) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(handler[0], event);
            }
        }
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods register here; Bukkit also registers a listener's non-public handler
        // methods.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(new Object[] {listener, method});
            }
        }
    }

    public PluginManager getPluginManager() {
        return this;
    }
}
