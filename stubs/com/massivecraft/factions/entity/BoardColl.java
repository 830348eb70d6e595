// Stand-in: the Factions board.
package com.massivecraft.factions.entity;

import java.util.HashMap;
import java.util.Map;

import com.massivecraft.massivecore.ps.PS;

public class BoardColl {

	private static final BoardColl board = new BoardColl();
	public final Map<String, Faction> claims = new HashMap<>();

	public static BoardColl get() {
		return board;
	}

	public Faction getFactionAt(PS ps) {
		// An unclaimed chunk gives null in this stub, unlike Factions, which gives its none
		// faction.
		return claims.get(ps.chunk);
	}
}
