// Stand-in: a Bukkit player.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.potion.PotionEffect;

public class Player {

	private Location location;
	private final List<String> permissions;
	public final List<String> messages = new ArrayList<>();
	public final List<PotionEffect> effects = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();

	public Player(Location location, String... permissions) {
		this.location = location;
		this.permissions = Arrays.asList(permissions);
	}

	public boolean hasPermission(String permission) {
		// Only listed names count, with no operator or default permissions.
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	public Location getLocation() {
		return location.clone();
	}

	public void teleport(Location location) {
		this.location = location.clone();
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// The volume, pitch and location are ignored, and only the sound is recorded.
		sounds.add(sound);
	}
}
