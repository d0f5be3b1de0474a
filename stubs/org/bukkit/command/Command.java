// Stand-in for the Bukkit API: a command a plug-in receives.
package org.bukkit.command;

/**
 * Unlike Bukkit's abstract Command, this one holds no name or other data.
 */
public class Command {
}
