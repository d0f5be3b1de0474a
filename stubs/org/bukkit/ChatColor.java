// Stand-in for the Bukkit API: the chat colours, each giving Minecraft's colour code.
package org.bukkit;

public enum ChatColor {
    /**
     * Only six of Bukkit's colours are here.
     */
    AQUA('b'), BLUE('9'), GOLD('6'), GREEN('a'), RED('c'), YELLOW('e');

    private final char code;

    ChatColor(char code) { this.code = code; }

    public String toString() { return "\u00a7" + code; }
}
