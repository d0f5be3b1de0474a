// Stand-in for the Bukkit API: a player online on the Minecraft server.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final Server server;
    private final String name;
    private final List<String> permissions;
    public int health = 20, foodLevel = 20, fireTicks;
    public final List<String> messages = new ArrayList<>();

    public Player(Server server, String name, String... permissions) {
        this.server = server;
        this.name = name;
        this.permissions = Arrays.asList(permissions);
        server.players.put(name, this);
    }

    public Server getServer() { return server; }

    public String getName() { return name; }

    public int getHealth() { return health; }

    /**
     * Any value is accepted, unlike Bukkit, which throws outside 0 to maximum health.
     */
    public void setHealth(int health) { this.health = health; }

    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }

    public void setFireTicks(int fireTicks) { this.fireTicks = fireTicks; }

    /**
     * Only the listed names count; Bukkit also grants operators and plugin.yml defaults.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
        messages.add(message);
    }
}
