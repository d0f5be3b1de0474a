// Stand-in for the Minecraft server: its online players, and main() loads the plug-in and hands it typed commands.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final Map<String, Player> players = new HashMap<>();

    /**
     * Exact lookup only; Bukkit's getPlayer also matches a name prefix.
     */
    public Player getPlayer(String name) { return players.get(name); }

    /**
     * Returns nothing and reaches only players, unlike Bukkit, which also logs to console.
     */
    public void broadcastMessage(String message) {
        for (Player player : players.values()) player.sendMessage(message);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        for (String arg : args) {
            String[] player = arg.split(":");
            new Player(server, player[0], player.length > 1 ? player[1].split(",") : new String[0]);
        }
        PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            String label = words[1].substring(1);
            plugin.onCommand(server.getPlayer(words[0]), new Command(), label, Arrays.copyOfRange(words, 2, words.length));
        }
        plugin.onDisable();
    }
}
