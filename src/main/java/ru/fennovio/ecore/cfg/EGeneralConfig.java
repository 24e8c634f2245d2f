/*
 * Holds health and health-bar settings from a YAML file in the plugin's folder. The constructor
 * registers itself in the shared configs list, copies the bundled default if the file is absent,
 * then calls load, which fills the public fields.
 */
package ru.fennovio.ecore.cfg;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

import ru.fennovio.ecore.api.utils.EConfiguration;
import ru.fennovio.ecore.api.utils.EDynamicConfiguration;

public class EGeneralConfig extends EDynamicConfiguration {

	public boolean CHANGE_HEALTH, ONE_HEALTH_BAR;
	public double MAX_HEALTH, HEALTH_REGAIN, HEALTH_PER_BAR;
	public int DEFENCE_REDUCTION, CRIT_DAMAGE;
	
	public EGeneralConfig(String name, JavaPlugin plugin) {
		cfg = new EConfiguration("plugins/" + plugin.getName() + "/" + name + ".yml");
		file = cfg.getFile();
		this.name = name;
		this.plugin = plugin;
		configs.add(this);
		if (!cfg.fileExists()){
			// Runs only when the file is missing, so the jar must contain a resource named
			// name.yml.
			plugin.saveResource(name + ".yml", true);
			Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + plugin.getName() + ChatColor.WHITE + ": " + ChatColor.DARK_RED + name + " not found, creating!");
		}
		load();
	}

	@Override
	public void load() {
		// Rereads the file first so repeated calls pick up edits; each getter falls back to its
		// default, e.g. 20.0 for health.health.
		cfg.load();
		CHANGE_HEALTH = cfg.getBoolean("health.change-health", true, true);
		
		ONE_HEALTH_BAR = cfg.getBoolean("health-bar.one-health-bar", false, true);
		
		MAX_HEALTH = cfg.getDouble("health.health", 20.0, true);
		HEALTH_REGAIN = cfg.getDouble("health.health-regain", 1.0, true);
		HEALTH_PER_BAR = cfg.getDouble("health-bar.health-per-bar", 20.0, true);
		
	}

}
