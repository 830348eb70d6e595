// Stand-in: a flat Minecraft world.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

	private final int ground;
	private final Map<String, Block> blocks = new HashMap<>();

	public World(int ground) {
		this.ground = ground;
	}

	public Block getBlockAt(int x, int y, int z) {
		// At or below ground is stone, and above it is air.
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z, y <= ground ? Material.STONE : Material.AIR));
	}
}
