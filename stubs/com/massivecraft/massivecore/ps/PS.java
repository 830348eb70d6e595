// Stand-in: a Factions chunk position.
package com.massivecraft.massivecore.ps;

import org.bukkit.Location;

public class PS {

	public final String chunk;

	private PS(String chunk) {
		this.chunk = chunk;
	}

	public static PS valueOf(Location location) {
		// The world is dropped, though MassiveCore's PS also keeps it.
		return new PS((location.getBlockX() >> 4) + "," + (location.getBlockZ() >> 4));
	}
}
