/*
 * Bukkit plugin entry point. onEnable publishes this object through the static field that
 * instance() returns, registers the sign listener, and checks once whether a plugin named Factions
 * is loaded so sign clicks can avoid claimed land.
 */
package net.dranoro;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class RandomTeleport extends JavaPlugin {

	public boolean isFactionsEnabled;
	public static RandomTeleport randomTeleport;


	public static RandomTeleport instance() {
		return randomTeleport;
	}

	@Override
	public void onLoad() {

	}

	@Override
	public void onEnable() {

        // instance() returns null until this assignment runs.
        randomTeleport = this;

        Bukkit.getPluginManager().registerEvents(new TeleportListener(), this);
        // Checked only at enable, so a Factions plugin loaded or removed later is not noticed.
        isFactionsEnabled = (Bukkit.getPluginManager().getPlugin("Factions") != null);
        if (isFactionsEnabled) {
            Bukkit.getLogger().info("Factions is enabled, checking if the player is within Faction Land");
        } else {
            Bukkit.getLogger().info("Factions is not enabled, not checking if the player is within Faction Land");
        }
	}

	@Override
	public void onDisable() {

	}
}
