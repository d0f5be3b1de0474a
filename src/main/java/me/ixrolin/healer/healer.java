/*
 * Handles four chat commands for a Bukkit plugin: restoring a player's health, food and fire
 * state, reporting health, killing a player, and showing a help page. Enable and disable only log
 * the plugin name taken from its description. Every command goes through onCommand, which first
 * turns away senders that are not players, then picks a branch by the typed label and checks a
 * permission node. With no arguments the command acts on the sender; with one argument it acts on
 * a named online player. Acting on someone else needs a second permission for heal and slay, but
 * not for hp.
 */
package me.ixrolin.healer;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class healer extends JavaPlugin {
    /**
     * Looked up by name rather than taken from the plugin's own logger, so each message builds in
     * the plugin name by hand from the description.
     */
    public final Logger logger = Logger.getLogger("Minecraft");
	public static healer plugin;
	
    public void onDisable() {
        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info(pdfFile.getName() + " Has Been Disabled!");
    }
 
    public void onEnable(){
        PluginDescriptionFile pdfFile = this.getDescription();
        this.logger.info(pdfFile.getName() + " Version " + pdfFile.getVersion() + " Has Been Enabled!" );
    }
    
    /**
     * Branches on commandLabel, the alias the sender actually typed, compared case-insensitively
     * against the four names.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){ 
		// Only a Player has health, food and fire ticks to change, so any other sender is answered
		// here, before the cast below.
		if(!(sender instanceof Player)){
			sender.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.RED+"Only players can use that command!");
			return true;
		}
		Player player = (Player)sender;
		if(commandLabel.equalsIgnoreCase("heal")){
			if(player.hasPermission("healer.heal")){
				// Zero arguments heals the sender and exactly one names a target; two or more
				// match neither branch and send no reply.
				if(args.length == 0){
					// Sets health and food to 20 each, and zero fire ticks puts out a burning
					// player.
					player.setHealth(20);
					player.setFoodLevel(20);
					player.setFireTicks(0);
					player.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.GREEN+"You have been healed!");
				}else if(args.length == 1){
					// This check comes on top of the healer.heal check above, so a player who has
					// only healer.other cannot heal anyone.
					if(player.hasPermission("healer.other")){
						// getPlayer gives null when no online player matches the argument, which
						// leads to the not-online reply.
						if(player.getServer().getPlayer(args[0]) != null ){
							Player targetPlayer = player.getServer().getPlayer(args[0]);
							targetPlayer.setHealth(20);
							targetPlayer.setFoodLevel(20);
							targetPlayer.setFireTicks(0);
							// Both sides are told: the target learns who healed them, and the
							// sender sees the target's resolved name.
							targetPlayer.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.GREEN+"You have been healed by: "+ChatColor.RED+player.getName());
							player.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.GREEN+"You healed: "+ChatColor.RED+targetPlayer.getName());
						}else{
							player.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.RED+"That player is not online!");
						}
					}else{
						player.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.RED+"You dont have permissions to that command!");
					}
				}
			}else{
				player.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.RED+"You dont have permissions to that command!");
			}
		}else{
			if(commandLabel.equalsIgnoreCase("healer")){
				if(player.hasPermission("healer.info")){
					player.sendMessage(ChatColor.AQUA+"~~~ Healer version 3.5.2 | help page 1/1 ~~~");
					player.sendMessage("");
					player.sendMessage(ChatColor.RED+"/healer"+ChatColor.YELLOW+"- Shows this page.");
					player.sendMessage(ChatColor.RED+"/heal "+ChatColor.YELLOW+"- Heals yourself. Both HP and Food.");
					player.sendMessage(ChatColor.RED+"/heal <name>"+ChatColor.YELLOW+"- Heals the targeted player. Both HP and Food.");
					player.sendMessage(ChatColor.RED+"/hp"+ChatColor.YELLOW+"- Shows your HP.");
					player.sendMessage(ChatColor.RED+"/hp <name>"+ChatColor.YELLOW+"- Shows the targeted players HP.");
					player.sendMessage(ChatColor.RED+"/slay"+ChatColor.YELLOW+"- Slay yourself.");
					player.sendMessage(ChatColor.RED+"/slay <name>"+ChatColor.YELLOW+"- Slays the targeted player.");
					player.sendMessage("");
					player.sendMessage(ChatColor.GOLD+"This plugin is made by Sample Author");
				}else{
					player.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.RED+"You dont have permissions to that command!");
				}
			}else{
				if(commandLabel.equalsIgnoreCase("hp")){
					// Unlike heal and slay, reading another player's health needs only healer.hp,
					// with no separate permission for targets.
					if(player.hasPermission("healer.hp")){
						if(args.length == 0){
							player.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.GREEN+"You have "+ChatColor.RED+player.getHealth()+ChatColor.GREEN+" HP");
						}else if(args.length == 1){
							if(player.getServer().getPlayer(args[0]) != null){
								Player targetPlayer = player.getServer().getPlayer(args[0]);
								player.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.YELLOW+targetPlayer.getName()+ChatColor.GREEN+" Has "+ChatColor.RED+targetPlayer.getHealth()+ChatColor.GREEN+" HP");
							}else{
								player.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.RED+"That player is not online!");
							}
						}
					}else{
						player.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.RED+"You dont have permissions to that command!");
					}
				}else{
					if(commandLabel.equalsIgnoreCase("slay")){
						if(player.hasPermission("healer.slay")){
							if(args.length == 0){
								// Health 0 kills the sender, and the death is broadcast to every
								// online player, not only to the sender.
								player.setHealth(0);
								player.getServer().broadcastMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.RED+player.getName()+ChatColor.GREEN+" got slayed!");
							}else if(args.length == 1){
								// Needs healer.slayother in addition to the healer.slay check
								// above.
								if(player.hasPermission("healer.slayother")){
									if(player.getServer().getPlayer(args[0]) != null){
										Player targetPlayer = player.getServer().getPlayer(args[0]);
										targetPlayer.setHealth(0);
										player.getServer().broadcastMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.RED+targetPlayer.getName()+ChatColor.GREEN+" got slayed by "+ChatColor.RED+player.getName());
									}else{
										player.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.RED+"That player is not online!");
									}
								}else{
									player.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.RED+"You dont have permissions to that command!");
								}
							}
						}else{
							player.sendMessage(ChatColor.BLUE+"["+ChatColor.GREEN+"Healer"+ChatColor.BLUE+"] "+ChatColor.RED+"You dont have permissions to that command!");
						}
					}
				}
			}
		}
		
		// Every player path ends here whatever its outcome; only the early rejection of non-player
		// senders returns true.
		return false;
	}
}
