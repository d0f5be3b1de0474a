// Stand-in for the Bukkit API: the base of a plug-in's main class.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
    public void onEnable() {}

    public void onDisable() {}

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) { return false; }

    public PluginDescriptionFile getDescription() {
        // Re-read on every call, unlike Bukkit's description, which is loaded once.
        return new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
    }
}
