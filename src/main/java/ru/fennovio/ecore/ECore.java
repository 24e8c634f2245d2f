/*
 * Bukkit plugin entry point that, when enabled, stores itself as the static instance and loads the
 * general config into the static ecfg field.
 */
package ru.fennovio.ecore;

import org.bukkit.plugin.java.JavaPlugin;

import ru.fennovio.ecore.cfg.EGeneralConfig;

public class ECore extends JavaPlugin {

	public static EGeneralConfig ecfg;
	
	private static ECore instance;
	
	private static ECore getInstance(){
		return instance;
	}
	
	public void onEnable(){
		
		instance = this;
		
		ecfg = new EGeneralConfig("config", getInstance());
		
	}
	
	public void onDisable(){
		
	}
}
