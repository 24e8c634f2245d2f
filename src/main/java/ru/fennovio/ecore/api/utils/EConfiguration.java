/*
 * Wraps a YAML file for get and set access. The constructors load the file only if it already
 * exists, every set-style write saves the whole file at once, and the getters that take a default
 * can write that default back. Load and save errors are printed instead of thrown, so callers get
 * empty or default values. getPlayerConfig builds a per-player file from the player's UUID.
 */
package ru.fennovio.ecore.api.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class EConfiguration {
	
	private File file = null;
	private String path;
	private YamlConfiguration yaml = new YamlConfiguration();

	public EConfiguration(File file) {
		
		this.path = file.getAbsolutePath();
		this.file = file;

		// When the file is missing, yaml stays empty and the first save creates the file.
		if (this.fileExists())
			load();
	}

	public EConfiguration(String path) {
		
		this.path = path;
		this.file = new File(path);

		if (this.fileExists())
			load();
	}

	public void copyDefault(String path) {
		try {
			this.yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A file that already exists is left untouched, and a creation failure is silently ignored.
	 */
	public void createFile(){
		if(!this.file.exists()){
			try {
				this.file.createNewFile();
			} catch (IOException e) {
				return;
			}
		}
	}
	
	/**
	 * Errors are printed and swallowed, so a bad file never throws to the caller.
	 */
	public void load(){
		try {
			yaml.load(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * This writes to path rather than file; both name the same location because the constructors
	 * set them together.
	 */
	public void save(){
		try {
			yaml.save(new File(this.path));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public Set getKeys(boolean deep) {
		return this.yaml.getKeys(deep);
	}

	public void delete() {
		try {
			this.file.delete();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public final File getFile() {
		return this.file;
	}

	/**
	 * Reads the file again, so edits made to it since loading are taken in.
	 */
	public void reload() {
		this.load();
	}

	public int getInt(String path) {
		return this.yaml.getInt(path);
	}

	public String getString(String path) {
		return this.yaml.getString(path);
	}

	public boolean getBoolean(String path) {
		return this.yaml.getBoolean(path);
	}

	public double getDouble(String path) {
		return this.yaml.getDouble(path);
	}

	/**
	 * Returns def only when the key is absent. For example, getInt("a", 5, true) on an empty file
	 * stores a: 5, saves, and returns 5. A key that is present returns its stored value even if
	 * def differs.
	 */
	public int getInt(String path, int def, boolean setIfNotExist) {
		if (this.contains(path)) {
			return this.yaml.getInt(path);
		}
		if (setIfNotExist)
			this.set(path, def);

		return def;
	}

	public String getString(String path, String def, boolean setIfNotExist) {
		if (this.contains(path)) {
			return this.yaml.getString(path);
		}
		if (setIfNotExist)
			this.set(path, def);

		return def;
	}

	public boolean getBoolean(String path, boolean def, boolean setIfNotExist) {
		if (this.contains(path)) {
			return this.yaml.getBoolean(path);
		}
		if (setIfNotExist)
			this.set(path, def);

		return def;
	}

	public double getDouble(String path, double def, boolean setIfNotExist) {
		if (this.contains(path)) {
			return this.yaml.getDouble(path);
		}
		if (setIfNotExist)
			this.set(path, def);

		return def;
	}

	public void addToStringList(String path, String string) {
		List newList = this.yaml.getStringList(path);
		newList.add(string);
		// getStringList returns a copy, so the changed list has to be stored back
		this.yaml.set(path, newList);
		
		this.save();
	}
	
	/**
	 * Removes only the first equal entry, then stores the list back and saves, as addToStringList
	 * does.
	 */
	public void removeFromStringList(String path, String string) {
		List newList = this.yaml.getStringList(path);
		newList.remove(string);
		this.yaml.set(path, newList);
		
		this.save();
	}
	
	public List getStringList(String path){
		return this.yaml.getStringList(path);
	}

	public void createNewStringList(String path, List list) {
		this.yaml.set(path, list);
		
		this.save();
	}

	/**
	 * Setting the key to null deletes it, and set saves the file.
	 */
	public void remove(String path) {
		this.set(path, null);
	}

	public boolean contains(String path) {
		return this.yaml.contains(path);
	}

	/**
	 * Every call rewrites the whole file, so each of many sets costs one disk write.
	 */
	public void set(String path, Object obj) {
		this.yaml.set(path, obj);
		
		this.save();
	}

	public ConfigurationSection getConfigurationSection(String section) {
		return this.yaml.getConfigurationSection(section);
	}

	public boolean fileExists() {
		
		if (this.file.exists())
			return true;
	
		return false;
	}
	
	/**
	 * The path is relative to the working directory, under
	 * plugins/ElephantItems/players/<uuid>.yml, and each call reads the file again.
	 */
	public static EConfiguration getPlayerConfig(Player p){
		return new EConfiguration("plugins" + File.separator + "ElephantItems" + File.separator + "players" + File.separator + p.getUniqueId().toString() + ".yml");
	}
}
