/*
 * Abstract per-player stat holder that wraps a Bukkit Player; its health field is bonus max health
 * added on top of the configured MAX_HEALTH. updateHealth pushes that total to the player's
 * max-health attribute and health scale, while heal and setHealth clamp current health to the same
 * total. All three read ECore.ecfg, so the plugin must be enabled before they are called.
 */
package ru.fennovio.ecore.api.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.entity.Player;

import ru.fennovio.ecore.ECore;

public abstract class EPlayer {
	
	public static Map players = new ConcurrentHashMap();
	
	public Player p;
	
	public int thirst;
	public int drunkenness;
	public int feed;
	
	public double critical_chance;
	public double dodge_chance;
	public double track_chance;
	public double critical_damage;
	
	public double health;
	public double health_regeneration;
	
	public double physical_resist;
	public double magical_resist;
	
	public String damage;
	
	public EPlayer(Player p){
		this.p = p;
	}
	
	public void updateHealth(){
		// Does nothing when the base value already equals the configured total.
		if(p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getBaseValue() != this.health + ECore.ecfg.MAX_HEALTH){
			AttributeInstance attr = p.getAttribute(Attribute.GENERIC_MAX_HEALTH);
			
			if(ECore.ecfg.ONE_HEALTH_BAR == false){
				p.setHealthScaled(true);
				// The number of hearts shown grows with max health. For example, bonus 20 plus
				// MAX_HEALTH 20 with HEALTH_PER_BAR 20 gives a scale of (40/20)*20 = 40, which is
				// two bars.
				p.setHealthScale((this.health + ECore.ecfg.MAX_HEALTH) / ECore.ecfg.HEALTH_PER_BAR * 20.0);	
			}
			else {
				p.setHealthScaled(true);
				p.setHealthScale(20.0);
			}
			
			attr.setBaseValue(ECore.ecfg.MAX_HEALTH + this.health);
		}
	}
	
	public void heal(double hp){
		// The result is capped at the max health, MAX_HEALTH plus health; needs ECore.ecfg loaded.
		if(p.getHealth() + hp >= ECore.ecfg.MAX_HEALTH + this.health){
			p.setHealth(ECore.ecfg.MAX_HEALTH + this.health);
		} else {
			p.setHealth(p.getHealth() + hp);
		}
	}
	
	public void setHealth(double health){
		if(health > ECore.ecfg.MAX_HEALTH + this.health){
			p.setHealth(ECore.ecfg.MAX_HEALTH + this.health);
		} else {
			p.setHealth(health);
		}
	}
	
	public Player getPlayer(){
		return this.p;
	}
}
