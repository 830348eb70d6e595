// Example of a server's part: loads the plug-in, places and clicks a sign.
package example;

import java.util.Properties;
import java.util.Scanner;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	public static void main(String[] args) throws Exception {
		start(System.getProperty("factions"));
		World world = new World(64);
		Player player = new Player(new Location(world, 0, 65, 0), Boolean.getBoolean("guest") ? "" : "RandomTeleport.Admin");
		Block sign = placeSign(player, world.getBlockAt(1, 65, 1), args);
		System.out.println(ChatColor.stripColor("sign: " + String.join(" | ", sign.getState().lines) + "\nmessages: " + player.messages));
		player.messages.clear();
		click(player, sign);
		Location at = player.getLocation();
		System.out.println(ChatColor.stripColor("at: " + at.getBlockX() + " " + at.getBlockY() + " " + at.getBlockZ() + "\neffects: " + player.effects + "\nsounds: " + player.sounds + "\nmessages: " + player.messages));
	}

	// Fresh server; Factions claims chunks "CX,CZ ..." unless factions is null.
	public static JavaPlugin start(String factions) throws Exception {
		Bukkit.getPluginManager().listeners.clear();
		Bukkit.getPluginManager().plugins.clear();
		BoardColl.get().claims.clear();
		if (factions != null) {
			Bukkit.getPluginManager().plugins.put("Factions", new JavaPlugin() {});
			Scanner chunks = new Scanner(factions).useDelimiter("[ ,]+");
			while (chunks.hasNextInt()) {
				BoardColl.get().claims.put(PS.valueOf(new Location(null, 16 * chunks.nextInt(), 0, 16 * chunks.nextInt())).chunk, new Faction());
			}
		}
		Properties yml = new Properties();
		// Properties reads the 'main: value' line because it accepts a colon as a separator, but
		// Bukkit parses plugin.yml as YAML, so quoted or nested values would not read the same
		// here.
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onLoad();
		plugin.onEnable();
		return plugin;
	}

	public static Block placeSign(Player player, Block block, String... lines) {
		block.setType(Material.SIGN_POST);
		Bukkit.getPluginManager().callEvent(new SignChangeEvent(block, player, lines));
		return block;
	}

	public static void click(Player player, Block block) {
		Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, block));
	}
}
