// Stand-in: Bukkit's effect types.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS
}
