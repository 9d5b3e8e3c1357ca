/*
 * Drives the plug-in end to end through the console loop in Server.main. Each test feeds script
 * lines as standard input and captures standard output. It then checks the messages players
 * receive and the YAML data file written under a fresh temporary folder. Script lines either name
 * a player followed by a command, or are join, op, click and stop steps. A player's messages print
 * with that player's name in brackets, so a second run in the same test reloads what the first one
 * saved.
 */
package me.lantazo.playerstatus;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import me.lantazo.playerstatus.API.PlayerStatus;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayerStatusTest {

	/**
	 * Prefix that every plug-in message starts with.
	 */
	static final String P = "§9[PlayerStatus] §7";
	/**
	 * Text a player with no stored status gets on joining; it ends in a newline because the
	 * player's sendMessage prints with println.
	 */
	static final String REMINDER = P + "Your status is empty, set it with §b/setstatus <status>§7.\n";

	@TempDir
	File dir;

	/**
	 * Standard output is restored in finally even when main throws; System.in keeps pointing at
	 * the spent script afterwards.
	 */
	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Scanner reads the joined lines one at a time, and reaching the end of input ends main
		// just as a stop line does.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
		// Autoflush with UTF-8 keeps the section signs intact in the captured bytes.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			Server.main(dir.getPath());
		} finally {
			System.setOut(console);
		}
		return new String(out.toByteArray(), UTF_8);
	}

	String data() throws Exception {
		return new String(Files.readAllBytes(new File(dir, "plugins/PlayerStatus/Data/PlayerData.yml").toPath()), UTF_8);
	}

	@Test
	void firstStartCreatesTheDataFile() throws Exception {
		assertEquals("[Alice] " + REMINDER, run("join Alice", "stop"));
		// A store with no players still gets saved, and an empty map dumps as {} even in block
		// style.
		assertEquals("{}\n", data());
	}

	@Test
	void joinRemindsUntilAStatusIsSet() throws Exception {
		String out = run("join Alice", "join Alice", "Alice /setstatus back", "join Alice", "join Bob");
		// Both joins before the status is set give a reminder; the third join gives none,
		// otherwise the output could not end with the set message followed by Bob's reminder.
		assertTrue(out.startsWith("[Alice] " + REMINDER + "[Alice] " + REMINDER));
		assertTrue(out.endsWith("[Alice] §bback\n[Bob] " + REMINDER));
	}

	@Test
	void setStatusStoresTheJoinedWords() throws Exception {
		String out = run("join Alice", "Alice /setstatus gone fishing");
		assertTrue(out.endsWith("Your status has been set to:\n[Alice] §bgone fishing\n"));
		// The words after /setstatus are joined with single spaces and saved under Players, then
		// the player name, then Status.
		assertEquals("Players:\n  Alice:\n    Status: gone fishing\n", data());
	}

	@Test
	void viewOwnStatus() throws Exception {
		String out = run("join Alice", "Alice /viewstatus", "Alice /setstatus here", "Alice /viewstatus");
		// Viewing before any status is set prints the text null.
		assertTrue(out.contains("Your status: §bnull\n"));
		assertTrue(out.endsWith("Your status: §bhere\n"));
	}

	@Test
	void viewAnotherPlayersStatus() throws Exception {
		// Bob needs op to view another player's status.
		String out = run("join Alice", "join Bob", "op Bob", "Alice /setstatus busy", "Bob /viewstatus Alice");
		assertTrue(out.endsWith("[Alice] §bbusy\n[Bob] " + P + "Alice's status: §bbusy\n"));
	}

	@Test
	void commandsRefuseMissingWordsPermissionAndNames() throws Exception {
		// Trace: a bare /setstatus gives the usage text; Bob without op asking about Al is
		// refused; once opped, Al is not found; after Bob sets x, Al is still not found.
		String out = run("join Bob", "Bob /setstatus", "Bob /viewstatus Al", "op Bob", "Bob /viewstatus Al",
				"Bob /setstatus x", "Bob /viewstatus Al");
		String notFound = "[Bob] " + P + "Player not found in the database.\n";
		assertTrue(out.endsWith("Use: §b/setstatus <status>§7.\n[Bob] " + P + "You don't have enough permissions.\n"
				+ notFound + "[Bob] " + P + "Your status has been set to:\n[Bob] §bx\n" + notFound));
	}

	@Test
	void rightClickShowsAPlayersStatusOnce() throws Exception {
		// Every click fires one event per hand, yet Bob sees Alice's status only once; the later
		// clicks on Bob, who has no status, and on a non-player add nothing.
		String out = run("join Alice", "join Bob", "Alice /setstatus busy", "click Bob Alice", "click Alice Bob",
				"click Bob Cow");
		assertTrue(out.endsWith("[Alice] §bbusy\n[Bob] " + P + "Alice's status: §bbusy\n"));
	}

	@Test
	void statusesLastAcrossRestarts() throws Exception {
		run("join Alice", "Alice /setstatus away");
		// The second run starts a new server where Alice never joins, so her status can only come
		// from the saved file.
		assertTrue(run("join Bob", "op Bob", "Bob /viewstatus Alice").endsWith("Alice's status: §baway\n"));
	}

	@Test
	void apiSharesTheCommandsStore() throws Exception {
		run("join Alice", "Alice /setstatus away");
		// After run returns, Bukkit still holds that run's server, so Alice resolves to her online
		// Player and the cast below works.
		assertEquals("away", PlayerStatus.getPlayerStatus(Bukkit.getOfflinePlayer("Alice")));
		PlayerStatus.SetPlayerStatus((Player) Bukkit.getOfflinePlayer("Alice"), "back");
		// The API setter has written the file by the time it returns.
		assertTrue(data().contains("Status: back\n"));
	}
}
