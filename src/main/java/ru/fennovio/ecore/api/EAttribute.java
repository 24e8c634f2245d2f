/*
 * Describes a named attribute whose value is read from text of the form "key: value". The
 * constructor compiles a regex chosen by the value type and registers the instance in a static map
 * keyed by its lowercased key. A later attribute with the same key replaces the earlier one in
 * that map.
 */
package ru.fennovio.ecore.api;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import ru.fennovio.ecore.api.utils.ETextUtil;

public class EAttribute {
	
	private static Map attributes = new HashMap();
	
	private String name;
	private String key;
	private Pattern patt;
	private String format;
	
	public EAttribute(String name, String key, EValueType value){
		this.key = key.toLowerCase();
		this.name = name.toLowerCase();
		
		switch(value){
		case INTEGER:
			// The key's & color codes are stripped before compiling, so a colored key still
			// matches plain text; group 1 holds the digits.
			patt = Pattern.compile(ETextUtil.stripColor(this.key + ": (\\d+)"));
			this.format = "";
			EAttribute.attributes.put(this.key, this);
			break;
		case DOUBLE:
			patt = Pattern.compile(ETextUtil.stripColor(this.key + ": (\\d+\\.?\\d*)"));
			this.format = "";
			EAttribute.attributes.put(this.key, this);
			break;
		case PERCENT:
			patt = Pattern.compile(ETextUtil.stripColor(this.key + ": (\\d+\\.?\\d*)%"));
			this.format = "%";
			EAttribute.attributes.put(this.key, this);
			break;
		case DAMAGE:
			// DAMAGE matches a range such as "key: 3.5-7" and captures "3.5-7" as one group.
			this.patt = Pattern.compile(ETextUtil.stripColor(this.key + ": (\\d+\\.?\\d*\\-\\d+\\.?\\d*)"));
			this.format = "";
			EAttribute.attributes.put(this.key, this);
			break;
		default:
			ETextUtil.send("&4[EI] BAD ATTRIBUTE PARAMETER: " + this.getName());
			return;
		}
	}
	
	public Pattern getPattern(){
		return this.patt;
	}
	
	public String getKey(){
		return this.key;
	}
	
	public String getName(){
		return this.name;
	}
	
	public String getFormat(){
		return this.format;
	}
	
	public static Map getAttributes(){
		return EAttribute.attributes;
	}
}
