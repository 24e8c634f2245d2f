/*
 * Color-code helpers that turn & into the section sign and send the result to the console, a
 * player or any command sender.
 */
package ru.fennovio.ecore.api.utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ETextUtil {

	public static String c(String s){
		// Converts every &, even one not followed by a color code.
		return s.replaceAll("&", "§");
	}
	
	public static String stripColor(String s){
		return ChatColor.stripColor(c(s));
	}
	
	public static void send(String s){
		Bukkit.getConsoleSender().sendMessage(c(s));
	}
	
	public static void send(Player player, String s){
		player.sendMessage(c(s));
	}
	
	public static void send(CommandSender sender, String s){
		sender.sendMessage(c(s));
	}
}
