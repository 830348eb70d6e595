// Stand-in: a Bukkit potion effect.
package org.bukkit.potion;

public class PotionEffect {

	private final PotionEffectType type;
	private final int duration;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		// The amplifier is dropped.
		this.duration = duration;
	}

	@Override
	public String toString() {
		return type + " " + duration + " ticks";
	}
}
