// Stand-in: Bukkit block types.
package org.bukkit;

/**
 * Few of Bukkit's types.
 */
public enum Material {
	AIR, STONE, GLASS, ICE, TORCH, FENCE, FENCE_GATE, WOOD_STAIRS, DEAD_BUSH, WEB, LEAVES, LONG_GRASS, VINE, SUGAR_CANE_BLOCK, WALL_SIGN, SIGN_POST
}
