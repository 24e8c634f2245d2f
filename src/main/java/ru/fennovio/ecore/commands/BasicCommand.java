/*
 * Base for named commands: subclasses supply execution, usage, description and permission, and
 * getHelp joins usage and description into a gold-and-green help line.
 */
package ru.fennovio.ecore.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public abstract class BasicCommand{
	private String command;
	
	public BasicCommand(String command){
		this.command = command;
	}
	
	public abstract void execute(CommandSender sender, String[] args);
	
	public abstract String getUsage();
	
	public abstract String getDescription();
	
	public abstract String getPermission();
	
	public String getName(){
		return this.command;
	}
	
	public String getHelp(){
		return (ChatColor.GOLD + getUsage() + " - " + ChatColor.GREEN + getDescription());
	}
	
	/**
	 * Returns true only for a Player instance, so console senders and null give false.
	 */
	public boolean checkForPlayer(Object object){
		if(object instanceof Player)
			return true;
		return false;
	}
 	
	
}
