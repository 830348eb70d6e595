// Stand-in: Bukkit.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

/**
 * Unlike Bukkit, no server behind it.
 */
public class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Named JDK logger, not the server's.
	 */
	public static Logger getLogger() {
		return Logger.getLogger("Bukkit");
	}
}
