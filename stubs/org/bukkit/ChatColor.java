// Stand-in for the Bukkit API's ChatColor: the colours the plugin names, written as '§' and a code.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), DARK_AQUA('3'), GRAY('7'), GREEN('a'), AQUA('b'), RED('c'), GOLD('6'), WHITE('f'), STRIKETHROUGH('m'), RESET('r');

	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) >= 0) {
				chars[i] = '\u00a7';
				chars[i + 1] = Character.toLowerCase(chars[i + 1]);
			}
		}
		return new String(chars);
	}
}
