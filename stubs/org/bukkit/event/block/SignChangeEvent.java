// Stand-in: Bukkit's sign event.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class SignChangeEvent {

	private final Player player;
	private final String[] lines;

	public SignChangeEvent(Block block, Player player, String[] lines) {
		this.player = player;
		// The event shares the sign's lines, so setLine edits the sign at once.
		this.lines = block.getState().lines;
		System.arraycopy(lines, 0, this.lines, 0, lines.length);
	}

	public Player getPlayer() {
		return player;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
