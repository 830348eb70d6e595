/*
 * Runs the RandomTeleport plug-in on the stub server: each test calls start to reset and load it,
 * places '[Teleport]' signs with x and z ranges, clicks them as the admin, and checks the sign
 * text, the admin's messages, effects and sounds, and where the admin landed.
 */
package net.dranoro;

import static example.Server.*;
import static org.junit.Assert.*;

import java.util.TreeSet;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.junit.Test;

public class RandomTeleportTest {

	/**
	 * Stone reaches y 64, so a landing on open ground is at y 65.
	 */
	World world = new World(64);
	Player admin = new Player(new Location(world, 200, 70, 200), "RandomTeleport.Admin");

	Block sign(Player player, String x, String z) {
		// Every sign is the same cached block at (0,65,0), so each call rewrites that one sign.
		return placeSign(player, world.getBlockAt(0, 65, 0), "[Teleport]", x, z);
	}

	Location use(Block sign) {
		click(admin, sign);
		return admin.getLocation();
	}

	@Test
	public void enablingLooksForFactions() throws Exception {
		// A null argument adds no Factions plug-in, while an empty string adds it with no claims.
		assertFalse(((RandomTeleport) start(null)).isFactionsEnabled);
		assertTrue(((RandomTeleport) start("")).isFactionsEnabled);
	}

	@Test
	public void makingASign() throws Exception {
		start(null);
		assertEquals("[Teleport]|x: -100 - 50|z: 10 - 20|", ChatColor.stripColor(String.join("|", sign(admin, "[x,-100,50]", "[z,10,20]").getState().lines)));
		sign(admin, "[x,1,2]", "z,1,2");
		// The list prints in brackets, so this is exactly one message.
		assertEquals("[Error in line 3]", ChatColor.stripColor(admin.messages.toString()));
		assertEquals("Perm Error", ChatColor.stripColor(sign(new Player(null), "[x,1,2]", "[z,1,2]").getState().getLine(0)));
	}

	@Test
	public void usingASign() throws Exception {
		start(null);
		Location to = use(sign(admin, "[x,-100,50]", "[z,10,20]"));
		assertTrue(to.getBlockX() >= -100 && to.getBlockX() <= 50 && to.getBlockZ() >= 10 && to.getBlockZ() <= 20 && to.getBlockY() == 65);
		assertEquals("[BLINDNESS 60 ticks] [AMBIENCE_CAVE]", admin.effects + " " + admin.sounds);
		// The guest's sign reads 'Perm Error', and the check expects the admin's x to stay as the
		// last use left it.
		assertEquals(to.getBlockX(), use(sign(new Player(null), "[x,1,2]", "[z,1,2]")).getBlockX());
	}

	@Test
	public void factionsLandIsAvoided() throws Exception {
		start("0,0");
		// Chunk 0,0 (x and z 0 to 15) is claimed, so only x 16 to 31 is free.
		Block sign = sign(admin, "[x,0,31]", "[z,0,15]");
		for (int i = 0; i < 20; i++) {
			assertTrue(use(sign).getBlockX() > 15);
		}
		assertEquals("BLINDNESS 60 ticks AMBIENCE_CAVE", admin.effects.get(0) + " " + admin.sounds.get(0));
		use(sign(admin, "[x,0,15]", "[z,0,15]"));
		assertTrue(admin.messages.get(0).contains("5 tries"));
	}

	@Test
	public void landingHeight() throws Exception {
		start(null);
		world.getBlockAt(5, 129, 5).setType(Material.STONE);
		world.getBlockAt(5, 127, 5).setType(Material.STONE);
		Block sign = sign(admin, "[x,5,5]", "[z,5,5]");
		assertEquals(65, use(sign).getBlockY());
		admin.teleport(new Location(new World(200), 0, 201, 0));
		// The height follows the player's world: ground 200 gives 201.
		assertEquals(201, use(sign).getBlockY());
	}

	@Test
	public void rangeRule() throws Exception {
		start(null);
		Block sign = sign(admin, "[X,-2,-1]", "[z,0,1]");
		TreeSet<String> seen = new TreeSet<>();
		for (int i = 0; i < 60; i++) {
			Location to = use(sign);
			seen.add(to.getBlockX() + "," + to.getBlockZ());
		}
		// As text, '-1,0' sorts before '-2,0'; all four cells of the range must appear, and the
		// capital X is accepted.
		assertEquals("[-1,0, -1,1, -2,0, -2,1]", seen.toString());
	}
}
