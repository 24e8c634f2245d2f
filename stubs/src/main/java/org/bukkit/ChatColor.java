// Stand-in for the Bukkit API (see README): the colours ECore uses, and the code translations.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	DARK_GREEN('2'), DARK_RED('4'), GOLD('6'), GREEN('a'), AQUA('b'), WHITE('f');

	public static final char COLOR_CHAR = '\u00A7';
	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";
	private static final Pattern CODE = Pattern.compile(COLOR_CHAR + "[" + CODES + "]");

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "" + COLOR_CHAR + code;
	}

	/** Removes every colour or format code. */
	public static String stripColor(String input) {
		// Null input throws here; Bukkit returns null.
		return CODE.matcher(input).replaceAll("");
	}

	/** Turns altColorChar followed by a code into the colour char and that code. */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) >= 0) {
				// The code letter keeps its case here, while Bukkit also lowercases it.
				chars[i] = COLOR_CHAR;
			}
		}
		return new String(chars);
	}
}
