/*
 * Turns signs into random-teleport signs. When a sign is placed, its second and third lines are
 * checked in the "[x,min,max]" or "[z,min,max]" form and rewritten as colored "x: min - max" text.
 * Right-clicking such a sign parses that text back, picks a random X and Z in those ranges in the
 * player's world, and scans downward for a spot to stand on before teleporting. When Factions is
 * present, up to five candidates are tried and a spot is used only if no faction is found there.
 * The click parser depends on the exact text written at placement.
 */
package net.dranoro;

import com.massivecraft.factions.entity.BoardColl;
import com.massivecraft.factions.entity.Faction;
import com.massivecraft.massivecore.ps.PS;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class TeleportListener implements Listener {

	@EventHandler
	public void onPlaceSignEvent(SignChangeEvent event) {
        // Matching ignores case here, but the click handler needs the stripped header to be
        // exactly "[Teleport]", which the rewritten header produces.
        if (event.getLine(0).equalsIgnoreCase("[Teleport]")) {
            if (event.getPlayer().hasPermission("RandomTeleport.Admin")) {
                event.setLine(0, ChatColor.DARK_GRAY + "[" + ChatColor.RED + "Teleport" + ChatColor.DARK_GRAY + "]");
                // Checks only the second and third lines; the fourth is left as typed.
                for (int i = 1; i < 3; i++) {
                    String line = event.getLine(i);
                    String[] args = line.split(",");
                    // Example: "[x,-500,500]" splits into "[x", "-500", "500]" and passes; the
                    // regex needs one character then two signed integers, and the args[0] test
                    // limits that character to x or z.
                    if (!line.startsWith("[") || !line.endsWith("]") || args.length != 3 || (!args[0].equalsIgnoreCase("[x") && !args[0].equalsIgnoreCase("[z")) || !line.matches("\\[.(,[-+]?\\d+){2}]")) {
                        // With the header cleared, clicks no longer treat this as a teleport sign.
                        event.setLine(0, "");
                        event.getPlayer().sendMessage(ChatColor.RED + "Error in line " + (i + 1));
                        return;
                    } else {
                        // Example: "[x,-500,500]" becomes "x: -500 - 500" once colors are
                        // stripped, so splitting on spaces yields the number tokens at indexes 1
                        // and 3.
                        event.setLine(i, ChatColor.RED + args[0].replace("[", "").toLowerCase() + ChatColor.DARK_GRAY + ": " + ChatColor.GRAY + args[1] + ChatColor.DARK_GRAY + " - " + ChatColor.GRAY + args[2].replace("]", ""));
                    }
                }
            } else {
                event.setLine(0, ChatColor.RED + "Perm Error");
            }
        }
	}

    /**
     * One generator, shared by every click this listener handles.
     */
    Random random = new Random();

	@EventHandler
	public void onPlayerInteractEvent(PlayerInteractEvent event) {
        if (event.getClickedBlock() != null && event.getAction() == Action.RIGHT_CLICK_BLOCK && (event.getClickedBlock().getType() == Material.WALL_SIGN || event.getClickedBlock().getType() == Material.SIGN_POST)) {
            Sign sign = (Sign) event.getClickedBlock().getState();

            if (ChatColor.stripColor(sign.getLine(0)).equals("[Teleport]")) {
                Location location;

                if (RandomTeleport.instance().isFactionsEnabled) {
                    // Runs for i = 1 to 5, giving five candidate locations.
                    for (int i = 1; i < 6; i++) {
                        location = randomLocation(event.getPlayer(), sign);

                        Faction faction = BoardColl.get().getFactionAt(PS.valueOf(location));

                        // Only a null result counts as free land; any other result moves on to the
                        // next candidate.
                        if (faction == null) {
                            event.getPlayer().teleport(location);
                            // 60 ticks is three seconds at the standard 20 ticks per second.
                            event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 1));
                            // Reads the location after the teleport, so the sound plays at the
                            // destination.
                            event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.AMBIENCE_CAVE, 0.5f, 0.5f);
                            return;
                        }
                    }
                    event.getPlayer().sendMessage(ChatColor.RED + "Unable to find a place withing 5 tries, either too many factions or the range is too small");
                } else {
                    location = randomLocation(event.getPlayer(), sign);
                    event.getPlayer().teleport(location);
                    event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 60, 1));
                    event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.AMBIENCE_CAVE, 0.5f, 0.5f);
                }

            }


        }
	}

	public Location randomLocation(Player player, Sign sign) {
		// Starts from the player's location, so world, yaw, pitch and Y carry over unless changed
		// below.
		Location location = player.getLocation();

		// Sign lines read "x: <min> - <max>" / "z: <min> - <max>" once colors are stripped
		for (int i = 1; i < 3; i++) {
			String line = ChatColor.stripColor(sign.getLine(i));
			String[] args = line.split(" ");
			// The bounds may be in either order, because randomIntWithinRange uses their min and
			// max.
			int first = Integer.parseInt(args[1]);
			int second = Integer.parseInt(args[3]);
			switch (line.charAt(0)) {
				case 'x':
					location.setX(randomIntWithinRange(first, second));
					break;
				case 'z':
					location.setZ(randomIntWithinRange(first, second));
			}
		}
		findHighestBlock:
		for (int i = 128; i > 5; i--) {
			Block block = location.getWorld().getBlockAt(location.getBlockX(), i, location.getBlockZ());
			if (transparentMats.contains(block.getType()) && transparentMats.contains(block.getRelative(BlockFace.UP).getType()) && !transparentMats.contains(block.getRelative(BlockFace.DOWN).getType())) {
				location.setY(i);
				break findHighestBlock;
			}
		}

		return location;
	}



	/**
	 * Both branches give max minus min; results fall in min..max, both bounds included.
	 */
	private int randomIntWithinRange(int first, int second) {
		int difference = 0;
		// Example: -10 and 20 have mixed signs, so the difference is 10 + 20 = 30, and nextInt(31)
		// - 10 gives -10 to 20; equal bounds give a difference of 0, so that value is always
		// returned.
		if ((first < 0 && second < 0) || (first > 0 && second > 0)) {
			difference = Math.abs((Math.max(first, second)) - Math.min(first, second));
		} else {
			difference = Math.abs(first) + Math.abs(second);
		}
		return (random.nextInt(difference + 1) + Math.min(first, second));
	}

	/**
	 * Blocks treated as passable by the landing check.
	 */
	private static List<Material> transparentMats = new ArrayList<Material>() {{
		add(Material.AIR);
		add(Material.GLASS);
		add(Material.ICE);
		add(Material.TORCH);
		add(Material.FENCE);
		add(Material.FENCE_GATE);
		add(Material.WOOD_STAIRS);
		add(Material.DEAD_BUSH);
		add(Material.WEB);
		add(Material.LEAVES);
		add(Material.LONG_GRASS);
		add(Material.VINE);
		add(Material.SUGAR_CANE_BLOCK);
	}};


}
