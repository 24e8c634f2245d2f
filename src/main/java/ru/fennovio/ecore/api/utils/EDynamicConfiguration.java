/*
 * Base for reloadable configs: subclasses implement load and fill in name, plugin, file and cfg.
 * reloadConfigs reloads every instance in the static configs list and logs each file name to the
 * console, so plugin and file must be set first.
 */
package ru.fennovio.ecore.api.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class EDynamicConfiguration {
	
	public String name;
	public JavaPlugin plugin;
	public File file;
	
	public EConfiguration cfg;
	
	/**
	 * Nothing in this class adds to the list, so subclasses must register themselves.
	 */
	public static List<EDynamicConfiguration> configs = new ArrayList<>();

	public abstract void load();

	public String getName() {
		return this.name;
	}

	public void reloadConfig() {
		this.load();
		Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + this.plugin.getName() + ChatColor.WHITE + ": " + ChatColor.AQUA + this.file.getName() + " reloaded!");
	}

	public String c(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}

	public static void reloadConfigs() {
		for(EDynamicConfiguration config : EDynamicConfiguration.configs) {
			config.reloadConfig();
		}
	}
}
