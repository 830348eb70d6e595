// Stand-in: Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	DARK_GRAY('8'), RED('c'), GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String stripColor(String text) {
		// Null throws here, whereas Bukkit returns null.
		return text.replaceAll("\u00a7.", "");
	}
}
