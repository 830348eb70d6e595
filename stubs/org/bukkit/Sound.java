// Stand-in: Bukkit's sounds.
package org.bukkit;

public enum Sound {
	AMBIENCE_CAVE
}
