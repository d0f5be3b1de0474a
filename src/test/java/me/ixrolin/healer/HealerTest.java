/*
 * JUnit tests that drive the healer plug-in through its onCommand entry, using stub players on a
 * stub server, and then check each player's health, food level, fire ticks and the exact
 * colour-coded chat lines they received. JUnit 4 builds a new test instance for each test method,
 * so the server, alice and bob are rebuilt every time and no state carries over between tests.
 * Expected messages are built from TAG plus ChatColor constants, so any change to wording or
 * colours breaks them.
 */
package me.ixrolin.healer;

import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import java.util.*;
import java.util.logging.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.junit.Test;

public class HealerTest {
	/**
	 * Every permission the plug-in is tested against; eachMissingPermissionIsRefused removes one
	 * at a time from this list.
	 */
	static final String[] ALL = {"healer.heal", "healer.other", "healer.info", "healer.hp", "healer.slay", "healer.slayother"};
	static final String TAG = BLUE + "[" + GREEN + "Healer" + BLUE + "] ";
	Server server = new Server();
	/**
	 * Alice holds every permission. Bob holds none and starts at 5 health, 3 food and 100 fire
	 * ticks, so a test can tell whether he was healed. The Player constructor registers both with
	 * the server, which lets the plug-in look them up by name.
	 */
	Player alice = new Player(server, "alice", ALL), bob = hurt(new Player(server, "bob"));
	healer plugin = new healer();

	static Player hurt(Player player) {
		player.setHealth(5);
		player.setFoodLevel(3);
		player.setFireTicks(100);
		return player;
	}

	static void assertHealed(Player player) {
		// Comparing lists checks all three values at once, and the failure message shows all of
		// them; healed means 20 health, 20 food and 0 fire ticks.
		assertEquals(Arrays.asList(20, 20, 0), Arrays.asList(player.health, player.foodLevel, player.fireTicks));
	}

	static String last(Player player) {
		// Throws IndexOutOfBoundsException if the player has received no message yet.
		return player.messages.get(player.messages.size() - 1);
	}

	void run(CommandSender sender, String label, String... args) {
		plugin.onCommand(sender, new Command(), label, args);
	}

	@Test
	public void enableAndDisableAreLogged() {
		List<String> logged = new ArrayList<>();
		// Captures each log message so the enable and disable lines can be compared in order.
		plugin.logger.addHandler(new Handler() {
			public void publish(LogRecord record) { logged.add(record.getMessage()); }
			public void flush() {}
			public void close() {}
		});
		plugin.onEnable();
		plugin.onDisable();
		assertEquals(Arrays.asList("Healer Version 3.5.2 Has Been Enabled!", "Healer Has Been Disabled!"), logged);
	}

	@Test
	public void healHealsSelf() {
		run(hurt(alice), "heal");
		assertHealed(alice);
		assertEquals(TAG + GREEN + "You have been healed!", last(alice));
	}

	@Test
	public void healNameHealsTargetAndTellsBoth() {
		run(alice, "heal", "bob");
		assertHealed(bob);
		assertEquals(TAG + GREEN + "You have been healed by: " + RED + "alice", last(bob));
		assertEquals(TAG + GREEN + "You healed: " + RED + "bob", last(alice));
	}

	@Test
	public void helpPageShowsVersion() {
		run(alice, "healer");
		assertEquals(11, alice.messages.size());
		assertEquals(AQUA + "~~~ Healer version 3.5.2 | help page 1/1 ~~~", alice.messages.get(0));
	}

	@Test
	public void hpShowsHealth() {
		alice.setHealth(7);
		run(alice, "hp");
		assertEquals(TAG + GREEN + "You have " + RED + 7 + GREEN + " HP", last(alice));
		run(alice, "hp", "bob");
		assertEquals(TAG + YELLOW + "bob" + GREEN + " Has " + RED + 5 + GREEN + " HP", last(alice));
	}

	@Test
	public void slayKillsAndBroadcasts() {
		run(alice, "slay", "bob");
		// Bob is slain first and then alice herself; each broadcast reaches every online player,
		// so both players end with the same two lines.
		run(alice, "slay");
		assertEquals(Arrays.asList(0, 0), Arrays.asList(alice.health, bob.health));
		assertEquals(Arrays.asList(TAG + RED + "bob" + GREEN + " got slayed by " + RED + "alice",
				TAG + RED + "alice" + GREEN + " got slayed!"), bob.messages);
		assertEquals(bob.messages, alice.messages);
	}

	@Test
	public void eachMissingPermissionIsRefused() {
		String[][] cases = {{"healer.heal", "heal"}, {"healer.other", "heal", "bob"}, {"healer.info", "healer"},
				{"healer.hp", "hp"}, {"healer.slay", "slay"}, {"healer.slayother", "slay", "bob"}};
		for (String[] c : cases) {
			List<String> permissions = new ArrayList<>(Arrays.asList(ALL));
			permissions.remove(c[0]);
			// Each pass builds a new carol, hurt to 5 health, who replaces the previous one under
			// the same name in the server map; health still at 5 afterwards shows the refused
			// command changed nothing.
			Player carol = hurt(new Player(server, "carol", permissions.toArray(new String[0])));
			// For two-element cases such as {"healer.heal", "heal"}, copyOfRange from index 2
			// gives an empty argument array.
			run(carol, c[1], Arrays.copyOfRange(c, 2, c.length));
			assertEquals(c[0], Arrays.asList(TAG + RED + "You dont have permissions to that command!"), carol.messages);
			assertEquals(Arrays.asList(5, 5), Arrays.asList(carol.health, bob.health));
		}
	}

	@Test
	public void unknownNameIsNotOnline() {
		// The name "nobody" is not in the server map, so the lookup gives null for each of the
		// three commands.
		for (String label : new String[] {"heal", "hp", "slay"}) run(alice, label, "nobody");
		assertEquals(Collections.nCopies(3, TAG + RED + "That player is not online!"), alice.messages);
	}

	@Test
	public void consoleIsToldOnlyPlayers() {
		List<String> said = new ArrayList<>();
		// This sender is not a Player and grants every permission, so the refusal can only come
		// from its type.
		run(new CommandSender() {
			public void sendMessage(String message) { said.add(message); }
			public boolean hasPermission(String name) { return true; }
		}, "heal");
		assertEquals(Arrays.asList(TAG + RED + "Only players can use that command!"), said);
	}
}
