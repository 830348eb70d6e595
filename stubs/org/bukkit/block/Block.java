// Stand-in: a Bukkit block.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World world;
	private final int x, y, z;
	private Material type;
	private final Sign state = new Sign();

	public Block(World world, int x, int y, int z, Material type) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public Block getRelative(BlockFace face) {
		return world.getBlockAt(x, face == BlockFace.UP ? y + 1 : y - 1, z);
	}

	public Sign getState() {
		// One live Sign is returned for any type, whereas Bukkit returns a new snapshot.
		return state;
	}
}
