// Stand-in: Bukkit's block faces.
package org.bukkit.block;

public enum BlockFace {
	UP, DOWN
}
